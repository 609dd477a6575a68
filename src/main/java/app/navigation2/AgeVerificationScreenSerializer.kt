/*
 * Converts AgeVerificationScreen to and from a structure with one required Boolean element, named
 * new, at index 0. deserialize collects the value and a presence bit and passes both to
 * AgeVerificationScreen's seen1 constructor. serialize writes value.new unconditionally.
 */
package app.navigation2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object AgeVerificationScreenSerializer : GeneratedSerializer<AgeVerificationScreen> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fenvetra.battlebucks.navigation.BattleBucksRoute.AgeVerificationScreen", this, 1).also {
            it.addElement("new", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Boolean.serializer()
    )

    override fun deserialize(decoder: Decoder): AgeVerificationScreen {
        val dec: CompositeDecoder = decoder.beginStructure(descriptor)
        var index: Int
        var seenItems = 0
        // Starts as false because a primitive Boolean cannot be null. The bit in seenItems, not
        // this value, tells whether the element was actually read, since false is also a valid
        // decoded value.
        var local0: Boolean = false
        mainLoop@ while (true) {
            index = dec.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    // Any index other than 0 is rejected, so input carrying extra elements fails
                    // unless the decoder itself skips them.
                    throw UnknownFieldException(index)
                } else {
                    local0 = dec.decodeBooleanElement(descriptor, 0)
                    seenItems = seenItems or 1
                }
            } else break@mainLoop
        }
        dec.endStructure(descriptor)
        return AgeVerificationScreen(seen1 = seenItems, new = local0)
    }

    override fun serialize(encoder: Encoder, value: AgeVerificationScreen) {
        val dec = encoder.beginStructure(descriptor)
        // No shouldEncodeElementDefault check is made, so the element is written even when it is
        // false.
        dec.encodeBooleanElement(descriptor, 0, value.new)
        dec.endStructure(descriptor)
    }
}
