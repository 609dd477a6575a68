/*
 * Stand-in for kotlinx-serialization-json internals: gf.F_2.a appends a key as a quoted JSON string,
 * gf.F_2.b reads "true"/"false" strictly (null otherwise), gf.k_2 is the JSON decoding exception,
 * gf.r_2 the tree encoder, gf.o_2 the JSON names map helpers.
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

/**
 * kotlinx-serialization-json's JsonNamesMap helpers: r is a descriptor's naming strategy (a
 * class's, from the configuration), g puts a JSON name for an element index, refusing a name
 * that already stands for another element.
 */
object o_2 {
    @JvmStatic
    fun r(descriptor: kotlinx.serialization.descriptors.SerialDescriptor, json: ff.s_2): kotlinx.serialization.json.JsonNamingStrategy? =
        if (descriptor.kind == kotlinx.serialization.descriptors.StructureKind.CLASS) json.a.m else null

    @JvmStatic
    fun g(names: MutableMap<String, Int>, descriptor: kotlinx.serialization.descriptors.SerialDescriptor, name: String, index: Int) {
        val entity = if (descriptor.kind == kotlinx.serialization.descriptors.SerialKind.ENUM) "enum value" else "property"
        names[name]?.let {
            throw k_2("The suggested name '$name' for $entity ${descriptor.getElementName(index)} is already one of the names for $entity ${descriptor.getElementName(it)} in $descriptor")
        }
        names[name] = index
    }
}
