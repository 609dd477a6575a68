/*
 * Serializes SourceData as two required string elements, data and nonce, with no defaults.
 * Decoding fills them in any order and marks each in a two-bit mask. Once the structure is closed,
 * it throws a missing-field error unless both arrived. Encoding always writes both, data first.
 */
package app.billing

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object SourceDataSerializer : GeneratedSerializer<SourceData> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.fenvetra.battlebucks.domain.utils.SourceData", this, 2).apply {
        addElement("data", isOptional = false)
        addElement("nonce", isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(), String.serializer())
    }

    override fun deserialize(decoder: Decoder): SourceData {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var bitField0 = 0
        var dataVal: String? = null
        var nonceVal: String? = null

        loop@ while (true) {
            when (val i = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    // decodeStringElement yields a non-null String, so a repeated key overwrites
                    // the earlier value and the bit stays set.
                    dataVal = compositeDecoder.decodeStringElement(descriptor, 0)
                    bitField0 = bitField0 or 0x1
                }
                1 -> {
                    nonceVal = compositeDecoder.decodeStringElement(descriptor, 1)
                    bitField0 = bitField0 or 0x2
                }
                else -> throw UnknownFieldException(i)
            }
        }

        compositeDecoder.endStructure(descriptor)
        // Both fields are required
        if ((bitField0 and 0x3) != 0x3) {
            throwMissingFieldException(bitField0, 0x3, descriptor)
        }
        // Both !! are covered by the mask check just above.
        return SourceData(dataVal!!, nonceVal!!)
    }

    override fun serialize(encoder: Encoder, value: SourceData) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.data)
        compositeEncoder.encodeStringElement(descriptor, 1, value.nonce)
        compositeEncoder.endStructure(descriptor)
    }
}
