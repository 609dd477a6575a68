/*
 * Serializes UTMContent as a structure with a required source element and two optional nullable
 * elements named a and t, which hold content and term. Source is a SourceData written by
 * SourceDataSerializer. Decoding nests into that serializer, so a source missing data or nonce
 * fails there before this level's check runs. This level's mask then requires only source.
 * Encoding skips a null content or term unless defaults are requested.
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
object UTMContentSerializer : GeneratedSerializer<UTMContent> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.fenvetra.battlebucks.domain.utils.UTMContent", this, 3).apply {
        addElement("source", isOptional = false)
        addElement("a", isOptional = true)
        addElement("t", isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The order must follow the descriptor: the nested SourceData serializer, then nullable
        // String, then nullable Long.
        return arrayOf(SourceDataSerializer, String.serializer().nullable, Long.serializer().nullable)
    }

    override fun deserialize(decoder: Decoder): UTMContent {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var bitField0 = 0
        var sourceVal: SourceData? = null
        // contentVal and termVal start as null, the same as the constructor defaults, so omitted
        // keys and explicit nulls give equal objects.
        var contentVal: String? = null
        var termVal: Long? = null

        loop@ while (true) {
            when (val i = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    sourceVal = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        index = 0,
                        deserializer = SourceDataSerializer,
                        previousValue = sourceVal
                    )
                    bitField0 = bitField0 or 0x1
                }
                1 -> {
                    contentVal = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        index = 1,
                        deserializer = String.serializer(),
                        previousValue = contentVal
                    )
                    bitField0 = bitField0 or 0x2
                }
                2 -> {
                    // A null value for t decodes to null through the nullable path rather than
                    // failing as a Long.
                    termVal = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        index = 2,
                        deserializer = Long.serializer(),
                        previousValue = termVal
                    )
                    bitField0 = bitField0 or 0x4
                }
                else -> throw UnknownFieldException(i)
            }
        }

        compositeDecoder.endStructure(descriptor)
        // "source" is required
        if ((bitField0 and 0x1) != 0x1) {
            throwMissingFieldException(bitField0, 0x1, descriptor)
        }
        return UTMContent(sourceVal!!, contentVal, termVal)
    }

    override fun serialize(encoder: Encoder, value: UTMContent) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Source is always written, as a nested structure produced by SourceDataSerializer.
        compositeEncoder.encodeSerializableElement(descriptor, 0, SourceDataSerializer, value.source)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.content != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.content)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.term != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, Long.serializer(), value.term)
        }
        compositeEncoder.endStructure(descriptor)
    }
}
