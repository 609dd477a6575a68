/*
 * Converts TournamentRewardRoute to and from a structure of two required strings: tournamentId at
 * index 0 and tournamentGameName at index 1. The descriptor, childSerializers, deserialize and
 * serialize all rely on that same index order. Decoding gathers the values and a presence mask,
 * then builds the route through its internal constructor, which is the only place missing fields
 * are detected.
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
object TournamentRewardRouteSerializer : GeneratedSerializer<TournamentRewardRoute> {
    /**
     * The element count 2 must equal the number of addElement calls and the indices used in
     * deserialize and serialize.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fenvetra.battlebucks.navigation.BattleBucksRoute.TournamentRewardRoute", this, 2).also {
            it.addElement("tournamentId", false)
            it.addElement("tournamentGameName", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer()
    )

    override fun deserialize(decoder: Decoder): TournamentRewardRoute {
        val dec: CompositeDecoder = decoder.beginStructure(descriptor)
        var index: Int
        var seenItems = 0
        var local0: String? = null
        var local1: String? = null
        // tournamentId sets bit 1 and tournamentGameName sets bit 2. Input with only
        // tournamentGameName yields seenItems = 2, which the route constructor rejects because 2
        // and 3 is not 3.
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
        return TournamentRewardRoute(seen1 = seenItems, tournamentId = local0, tournamentGameName = local1)
    }

    /**
     * Writes both elements unconditionally and in index order; neither has a default that could be
     * skipped.
     */
    override fun serialize(encoder: Encoder, value: TournamentRewardRoute) {
        val dec = encoder.beginStructure(descriptor)
        dec.encodeStringElement(descriptor, 0, value.tournamentId)
        dec.encodeStringElement(descriptor, 1, value.tournamentGameName)
        dec.endStructure(descriptor)
    }
}
