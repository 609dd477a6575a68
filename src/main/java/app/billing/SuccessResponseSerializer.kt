/*
 * Serializes SuccessResponse<T> as a structure with a required data element and an optional
 * nullable token string. The data element is written through the dataSerializer given at
 * construction, so each data type needs its own instance. Decoding records seen elements in a bit
 * mask and, after the structure closes, rejects input that has no data. Encoding leaves out a null
 * token unless the format asks for defaults.
 */
package app.billing

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
class SuccessResponseSerializer<T>(
    private val dataSerializer: KSerializer<T>,
) : GeneratedSerializer<SuccessResponse<T>> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fenvetra.battlebucks.domain.utils.ResponseData.Success", this, 2).apply {
            addElement("data", isOptional = false)
            addElement("token", isOptional = true)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(dataSerializer, String.serializer().nullable)

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): SuccessResponse<T> {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var bitField0 = 0
        var dataVal: T? = null
        var tokenVal: String? = null

        loop@ while (true) {
            when (val i = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    dataVal = compositeDecoder.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = dataSerializer,
                        previousValue = dataVal
                    )
                    bitField0 = bitField0 or 0x1
                }
                1 -> {
                    tokenVal = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 1,
                        deserializer = String.serializer(),
                        previousValue = tokenVal
                    )
                    // Token is optional, so bit 0x2 is set but never checked. An absent token
                    // stays null, which equals the constructor default.
                    bitField0 = bitField0 or 0x2
                }
                else -> throw UnknownFieldException(i)
            }
        }

        compositeDecoder.endStructure(descriptor)
        // "data" is required
        if ((bitField0 and 0x1) != 0x1) {
            // The missing name is reported through the companion's descriptor, which lists the
            // same two elements. Input with only a token (mask 0x2) therefore fails and names
            // data.
            throwMissingFieldException(bitField0, 0x1, SuccessResponse.descriptor)
        }
        // This cast is unchecked. Presence is proven by bit 0x1, not by a null test, so when T is
        // nullable and its serializer decoded null, null passes through as the data.
        return SuccessResponse(dataVal as T, tokenVal)
    }

    override fun serialize(encoder: Encoder, value: SuccessResponse<T>) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeSerializableElement(descriptor, 0, dataSerializer, value.data)
        // When the format skips defaults, a null token is left out entirely and decodes back to
        // null, so a round trip keeps equality.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.token != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.token)
        }
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Gives dataSerializer as the serializer for the type parameter T.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        arrayOf(dataSerializer)
}
