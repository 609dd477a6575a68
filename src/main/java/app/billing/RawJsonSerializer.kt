/*
 * The data field of a web page message: JSON text that travels as JSON. Encoding to JSON writes
 * the text as the element it holds (an object stays an object, so the page reads it without a
 * second parse; text that is not JSON goes as a string). Decoding takes whatever element the page
 * sent back as its JSON text, a plain string as the string itself. Other formats see a string.
 */
package app.billing

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonPrimitive

object RawJsonSerializer : KSerializer<String> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("app.billing.RawJson", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: String) {
        if (encoder !is JsonEncoder) {
            encoder.encodeString(value)
            return
        }
        val element = try {
            encoder.json.parseToJsonElement(value)
        } catch (e: SerializationException) {
            JsonPrimitive(value)
        }
        encoder.encodeJsonElement(element)
    }

    override fun deserialize(decoder: Decoder): String {
        if (decoder !is JsonDecoder) return decoder.decodeString()
        val element = decoder.decodeJsonElement()
        return if (element is JsonPrimitive && element.isString) element.content else element.toString()
    }
}
