/*
 * Stand-in for kotlinx-serialization-json: the obfuscated names under ff for the JSON element tree
 * hand on to the real classes. ff.m is JsonElement, z_2 JsonObject, e_2 JsonArray, D_2
 * JsonPrimitive (a() its content, c() isString) and w_2.INSTANCE JsonNull; n_2.f reads a primitive
 * as an Int, or null when it is none.
 */
package ff

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull

typealias m = JsonElement
typealias z_2 = JsonObject
typealias e_2 = JsonArray
typealias D_2 = JsonPrimitive

fun JsonPrimitive.a(): String = content
fun JsonPrimitive.c(): Boolean = isString

object w_2 {
    @JvmField
    val INSTANCE: JsonNull = JsonNull
}

object n_2 {
    fun f(primitive: JsonPrimitive): Int? = primitive.intOrNull
}
