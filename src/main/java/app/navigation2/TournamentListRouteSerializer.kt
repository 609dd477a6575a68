/*
 * Converts TournamentListRoute to and from a structure with one required string element,
 * tournamentType, at index 0. deserialize loops over the element indices the decoder reports and
 * records a read in bit 1 of seenItems. It then hands that mask to the route's internal
 * constructor, which rejects input where the field never arrived. serialize always writes the
 * field, since it has no optional flag.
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
object TournamentListRouteSerializer : GeneratedSerializer<TournamentListRoute> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fenvetra.battlebucks.navigation.BattleBucksRoute.TournamentListRoute", this, 1).also {
            it.addElement("tournamentType", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer()
    )

    override fun deserialize(decoder: Decoder): TournamentListRoute {
        val dec: CompositeDecoder = decoder.beginStructure(descriptor)
        var index: Int
        var seenItems = 0
        var local0: String? = null
        // Any index besides 0 raises UnknownFieldException, and -1 ends the loop. If the input
        // holds no elements, seenItems stays 0 and the route constructor throws a missing-field
        // error.
        mainLoop@ while (true) {
            index = dec.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    throw UnknownFieldException(index)
                } else {
                    local0 = dec.decodeStringElement(descriptor, 0)
                    seenItems = seenItems or 1
                }
            } else break@mainLoop
        }
        dec.endStructure(descriptor)
        return TournamentListRoute(seen1 = seenItems, tournamentType = local0)
    }

    override fun serialize(encoder: Encoder, value: TournamentListRoute) {
        val dec = encoder.beginStructure(descriptor)
        dec.encodeStringElement(descriptor, 0, value.tournamentType)
        dec.endStructure(descriptor)
    }
}
