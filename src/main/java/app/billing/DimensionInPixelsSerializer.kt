/*
 * Serializes AuthDimensions as six int elements: width and height are required, while start, end,
 * top and bottom are optional. Decoding starts every value at 0 and fills whichever elements the
 * input carries, in any order. A six-bit mask tracks which ones arrived, and once the structure is
 * closed a missing width or height aborts with a missing-field error. Encoding always writes width
 * and height and drops each optional side whose value is 0, unless the format requests defaults,
 * so an absent side and a zero side decode to the same object.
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
object DimensionInPixelsSerializer : GeneratedSerializer<AuthDimensions> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.fenvetra.battlebucks.domain.utils.AndroidDimensionInPixels", this, 6).apply {
        addElement("width", isOptional = false)
        addElement("height", isOptional = false)
        addElement("start", isOptional = true)
        addElement("end", isOptional = true)
        addElement("top", isOptional = true)
        addElement("bottom", isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // One Int serializer per element, in the descriptor's order. The descriptor reads its
        // element kinds from this array.
        return arrayOf(Int.serializer(), Int.serializer(), Int.serializer(), Int.serializer(), Int.serializer(), Int.serializer())
    }

    override fun deserialize(decoder: Decoder): AuthDimensions {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var bitField0 = 0
        // Each optional side that the input omits keeps this 0 in the result.
        var widthVal = 0
        var heightVal = 0
        var startVal = 0
        var endVal = 0
        var topVal = 0
        var bottomVal = 0

        loop@ while (true) {
            when (val i = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    widthVal = compositeDecoder.decodeIntElement(descriptor, 0)
                    // Each branch sets its own bit: width 0x1, height 0x2, start 0x4, end 0x8, top
                    // 0x10, bottom 0x20.
                    bitField0 = bitField0 or 0x1
                }
                1 -> {
                    heightVal = compositeDecoder.decodeIntElement(descriptor, 1)
                    bitField0 = bitField0 or 0x2
                }
                2 -> {
                    startVal = compositeDecoder.decodeIntElement(descriptor, 2)
                    bitField0 = bitField0 or 0x4
                }
                3 -> {
                    endVal = compositeDecoder.decodeIntElement(descriptor, 3)
                    bitField0 = bitField0 or 0x8
                }
                4 -> {
                    topVal = compositeDecoder.decodeIntElement(descriptor, 4)
                    bitField0 = bitField0 or 0x10
                }
                5 -> {
                    bottomVal = compositeDecoder.decodeIntElement(descriptor, 5)
                    bitField0 = bitField0 or 0x20
                }
                else -> throw UnknownFieldException(i)
            }
        }

        compositeDecoder.endStructure(descriptor)
        // "width" and "height" are required
        if ((bitField0 and 0x3) != 0x3) {
            throwMissingFieldException(bitField0, 0x3, descriptor)
        }
        return AuthDimensions(
            width = widthVal,
            height = heightVal,
            start = startVal,
            end = endVal,
            top = topVal,
            bottom = bottomVal
        )
    }

    override fun serialize(encoder: Encoder, value: AuthDimensions) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeIntElement(descriptor, 0, value.width)
        compositeEncoder.encodeIntElement(descriptor, 1, value.height)
        // The 0 compared here is the same 0 the decoder assumes for an absent side, so skipping it
        // loses nothing on the way back.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.start != 0) {
            compositeEncoder.encodeIntElement(descriptor, 2, value.start)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.end != 0) {
            compositeEncoder.encodeIntElement(descriptor, 3, value.end)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.top != 0) {
            compositeEncoder.encodeIntElement(descriptor, 4, value.top)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.bottom != 0) {
            compositeEncoder.encodeIntElement(descriptor, 5, value.bottom)
        }
        compositeEncoder.endStructure(descriptor)
    }
}
