/*
 * Converts BattleLogRoute to and from a structure with one Int element, tabIndex, at index 0.
 * Unlike the other routes, this element is registered as optional, so decoding succeeds without it
 * and serialization may omit it when it equals 0. deserialize passes the value and a presence bit
 * to BattleLogRoute's seen1 constructor.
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
object BattleLogRouteSerializer : GeneratedSerializer<BattleLogRoute> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fenvetra.battlebucks.navigation.BattleBucksRoute.BattleLogRoute", this, 1).also {
            // The true flag marks tabIndex as optional, so formats accept input that omits it
            // instead of treating it as missing.
            it.addElement("tabIndex", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer()
    )

    override fun deserialize(decoder: Decoder): BattleLogRoute {
        val dec: CompositeDecoder = decoder.beginStructure(descriptor)
        var index: Int
        var seenItems = 0
        var local0: Int = 0
        mainLoop@ while (true) {
            index = dec.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    throw UnknownFieldException(index)
                } else {
                    local0 = dec.decodeIntElement(descriptor, 0)
                    seenItems = seenItems or 1
                }
            } else break@mainLoop
        }
        dec.endStructure(descriptor)
        return BattleLogRoute(seen1 = seenItems, tabIndex = local0)
    }

    override fun serialize(encoder: Encoder, value: BattleLogRoute) {
        val dec = encoder.beginStructure(descriptor)
        // Writes tabIndex when the format asks for defaults or when the value differs from 0. For
        // example, tabIndex = 0 with defaults off is omitted, while tabIndex = 2 is always
        // written.
        if (dec.shouldEncodeElementDefault(descriptor, 0) || value.tabIndex != 0) dec.encodeIntElement(descriptor, 0, value.tabIndex)
        dec.endStructure(descriptor)
    }
}
