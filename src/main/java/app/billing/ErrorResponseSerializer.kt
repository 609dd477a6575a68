/*
 * Reads and writes ErrorResponse as a structure with one required element, errorResponse, which is
 * handled by unnamed.ErrorResponse's own serializer. deserialize loops over element indices until
 * the decoder reports DECODE_DONE and records each element it sees in a bit mask. It closes the
 * structure and only then checks the mask. serialize always writes the one element. ErrorResponse
 * points its @Serializable annotation here, so every encode or decode of that class goes through
 * this object.
 */
package app.billing

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ErrorResponseSerializer : GeneratedSerializer<ErrorResponse> {
    /**
     * The element count 1 and the index given to addElement must match the indices used in
     * deserialize and serialize. Passing this lets the descriptor take its element descriptors
     * from childSerializers.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.fenvetra.battlebucks.domain.utils.ResponseData.Error", this, 1).apply {
        addElement("errorResponse", isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(unnamed.ErrorResponse.serializer())

    override fun deserialize(decoder: Decoder): ErrorResponse {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var bitField0 = 0
        var errorResponse: unnamed.ErrorResponse? = null

        loop@ while (true) {
            when (val i = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    errorResponse = compositeDecoder.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = unnamed.ErrorResponse.serializer(),
                        previousValue = errorResponse
                    )
                    // Bit 0x1 marks errorResponse as seen. A payload without that key leaves the
                    // mask at 0, so the check below throws a missing-field error that names
                    // errorResponse.
                    bitField0 = bitField0 or 0x1
                }
                else -> throw UnknownFieldException(i)
            }
        }

        compositeDecoder.endStructure(descriptor)
        // "errorResponse" is required
        if ((bitField0 and 0x1) != 0x1) {
            throwMissingFieldException(bitField0, 0x1, descriptor)
        }
        // The !! cannot fail here, because reaching this line means bit 0x1 was set and the
        // element was assigned.
        return ErrorResponse(errorResponse!!)
    }

    override fun serialize(encoder: Encoder, value: ErrorResponse) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeSerializableElement(
            descriptor = descriptor,
            index = 0,
            serializer = unnamed.ErrorResponse.serializer(),
            value = value.errorResponse
        )
        compositeEncoder.endStructure(descriptor)
    }
}
