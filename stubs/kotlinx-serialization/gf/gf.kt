/*
 * Stand-in for kotlinx-serialization-json internals: gf.F_2.a appends a key as a quoted JSON string,
 * gf.F_2.b reads "true"/"false" strictly (null otherwise), gf.k_2 is the JSON decoding exception,
 * gf.r_2 the tree encoder.
 */
package gf

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonPrimitive

object F_2 {
    @JvmStatic
    fun a(value: String, builder: StringBuilder) {
        builder.append(JsonPrimitive(value).toString())
    }

    @JvmStatic
    fun b(value: String): Boolean? = value.toBooleanStrictOrNull()
}

open class k_2(message: String?) : SerializationException(message)

/**
 * kotlinx-serialization-json's tree encoder (AbstractJsonTreeEncoder, private to the library):
 * a is the stack of element tags, N(element, key) puts an element under a key.
 */
abstract class r_2 {
    @JvmField val a = ArrayList<Any?>()
    abstract fun N(element: kotlinx.serialization.json.JsonElement, key: String)
}
