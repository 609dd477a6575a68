/*
 * Converts a FullScreenVideoScreen to and from a one-field structure holding its videoUrl string,
 * using kotlinx.serialization's encoder and decoder APIs. The descriptor fixes the field's name at
 * index 0, and childSerializers gives its StringSerializer. Both serialize and deserialize open
 * and close a structure on that same descriptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.navigation2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object FullScreenVideoScreenSerializer : GeneratedSerializer<FullScreenVideoScreen>, app.serialization.a_2<FullScreenVideoScreen> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.fenvetra.battlebucks.navigation.BattleBucksRoute.FullScreenVideoScreen",
        this,
        1
    )
        .apply {
            // Marked not optional, so the element is expected in every encoded form.
            addElement("videoUrl", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer)

    override fun deserialize(decoder: Decoder): FullScreenVideoScreen {
        val dec: CompositeDecoder = decoder.beginStructure(descriptor)
        var flag = true
        // bit mask of the elements that were read
        var index = 0
        var videoUrl: String? = null

        while (flag) {
            // Loops until the decoder reports DECODE_DONE; any index other than 0 stops decoding
            // with UnknownFieldException.
            when (val i = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> flag = false
                0 -> {
                    videoUrl = dec.decodeStringElement(descriptor, 0)
                    // Setting bit 1 records that videoUrl was read; if it never arrives the mask
                    // stays 0 and videoUrl stays null, and both go to the route's constructor.
                    index = index or 1
                }

                else -> throw UnknownFieldException(i)
            }
        }

        dec.endStructure(descriptor)
        return FullScreenVideoScreen(index, videoUrl)
    }

    override fun serialize(encoder: Encoder, value: FullScreenVideoScreen) {
        val enc: CompositeEncoder = encoder.beginStructure(descriptor)
        enc.encodeStringElement(descriptor, 0, value.videoUrl)
        enc.endStructure(descriptor)
    }
}
