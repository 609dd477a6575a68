/*
 * No-argument callbacks that R8 merged into one class; kind picks the callback. Kinds 5 to 9
 * give the descriptors of the JSON element serializers (primitive, null, literal, object, array)
 * that the shared Json's element serializer lists lazily (UiLambdas 27); kind 11 is a click that
 * only consumes the tap (the overlay it sits on must not pass taps through).
 */
package app.topbar

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class ClickHandler(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        5 -> JsonPrimitive.serializer().descriptor
        6 -> JsonNull.serializer().descriptor
        7 -> PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING)
        8 -> JsonObject.serializer().descriptor
        9 -> JsonArray.serializer().descriptor
        else -> Unit
    }
}
