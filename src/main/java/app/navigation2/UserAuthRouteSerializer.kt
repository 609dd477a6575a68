/*
 * Converts UserAuthRoute to and from a structure with a required string email at index 0 and a
 * required Int coolDownDuration at index 1. deserialize reads elements in any order and marks each
 * one in a bit mask. It hands the values and the mask to the route's internal constructor, which
 * throws if either bit is missing. serialize writes both elements in index order.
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
object UserAuthRouteSerializer : GeneratedSerializer<UserAuthRoute> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fenvetra.battlebucks.navigation.BattleBucksRoute.UserAuthRoute", this, 2).also {
            it.addElement("email", false)
            it.addElement("coolDownDuration", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        Int.serializer()
    )

    override fun deserialize(decoder: Decoder): UserAuthRoute {
        val dec: CompositeDecoder = decoder.beginStructure(descriptor)
        var index: Int
        var seenItems = 0
        var local0: String? = null
        // Starts at 0. Whether coolDownDuration was actually read is tracked by bit 2 of
        // seenItems, since 0 is also a valid decoded value.
        var local1: Int = 0
        mainLoop@ while (true) {
            index = dec.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    // Index 1 is decoded with decodeIntElement, matching Int.serializer() in
                    // childSerializers. Any index beyond 1 throws UnknownFieldException.
                    if (index != 1) throw UnknownFieldException(index)
                    local1 = dec.decodeIntElement(descriptor, 1)
                    seenItems = seenItems or 2
                } else {
                    local0 = dec.decodeStringElement(descriptor, 0)
                    seenItems = seenItems or 1
                }
            } else break@mainLoop
        }
        dec.endStructure(descriptor)
        return UserAuthRoute(seen1 = seenItems, email = local0, coolDownDuration = local1)
    }

    override fun serialize(encoder: Encoder, value: UserAuthRoute) {
        val dec = encoder.beginStructure(descriptor)
        dec.encodeStringElement(descriptor, 0, value.email)
        dec.encodeIntElement(descriptor, 1, value.coolDownDuration)
        dec.endStructure(descriptor)
    }
}
