/*
 * Small no-argument callbacks merged into one class, with kind choosing the case. Kinds 5 to 9
 * give the descriptors of the JSON element serializers (primitive, null, literal, object, array),
 * which UiLambdas registers lazily as the elements of the JSON element descriptor; kind 11 is the
 * click handler of a surface that only swallows taps.
 */
package app.topbar

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class ClickHandler(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        5 -> JsonPrimitive.serializer().descriptor
        6 -> JsonNull.serializer().descriptor
        // the literal serializer is private to the library; its descriptor is a plain string one
        7 -> PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING)
        8 -> JsonObject.serializer().descriptor
        9 -> JsonArray.serializer().descriptor
        else -> Unit
    }
}
