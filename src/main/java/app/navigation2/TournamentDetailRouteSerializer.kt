/*
 * Converts TournamentDetailRoute to and from a structure of two strings: tournamentId at element
 * index 0 and tournamentName at index 1. The descriptor sets the serial name, the element names
 * and their order. serialize and deserialize both address elements by those same indices, so all
 * three must change together. deserialize records which elements arrived in a bit mask and leaves
 * the missing-field check to the route's internal constructor.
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
object TournamentDetailRouteSerializer : GeneratedSerializer<TournamentDetailRoute> {
    /**
     * The element count 2 must match the number of addElement calls. Both elements are registered
     * with optional = false, so decoded input lacking either one is rejected when the route is
     * built.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fenvetra.battlebucks.navigation.BattleBucksRoute.TournamentDetailRoute", this, 2).also {
            it.addElement("tournamentId", false)
            it.addElement("tournamentName", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer()
    )

    override fun deserialize(decoder: Decoder): TournamentDetailRoute {
        val dec: CompositeDecoder = decoder.beginStructure(descriptor)
        var index: Int
        var seenItems = 0
        var local0: String? = null
        var local1: String? = null
        // Reads elements in whatever order the decoder yields them until it returns -1. An index
        // other than 0 or 1, such as 2, throws UnknownFieldException. Index 0 sets bit 1 and index
        // 1 sets bit 2, so reading both gives seenItems = 3.
        mainLoop@ while (true) {
            index = dec.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) throw UnknownFieldException(index)
                    local1 = dec.decodeStringElement(descriptor, 1)
                    seenItems = seenItems or 2
                } else {
                    local0 = dec.decodeStringElement(descriptor, 0)
                    seenItems = seenItems or 1
                }
            } else break@mainLoop
        }
        dec.endStructure(descriptor)
        return TournamentDetailRoute(seen1 = seenItems, tournamentId = local0, tournamentName = local1)
    }

    override fun serialize(encoder: Encoder, value: TournamentDetailRoute) {
        val dec = encoder.beginStructure(descriptor)
        dec.encodeStringElement(descriptor, 0, value.tournamentId)
        dec.encodeStringElement(descriptor, 1, value.tournamentName)
        dec.endStructure(descriptor)
    }
}
