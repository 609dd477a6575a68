// The plugin's serializer support types are internal to the library.
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation2

/**
 * Converts a StoryScreenRoute to and from a structure with one required groupId string, tracking
 * presence in a bit mask that the route's constructor validates.
 */
object StoryScreenRouteSerializer : kotlinx.serialization.internal.GeneratedSerializer<StoryScreenRoute> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.fenvetra.battlebucks.navigation.BattleBucksRoute.StoryScreenRoute", StoryScreenRouteSerializer, 1).apply {
            // Since groupId is not optional, an encoded value without it fails to decode instead
            // of falling back to anything.
            addElement("groupId", false)
        }

    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        return arrayOf(
            kotlinx.serialization.internal.StringSerializer
        )
    }

    /**
     * Elements are decoded in the order the format supplies them until -1 ends the loop, and
     * unexpected indexes raise UnknownFieldException.
     */
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): StoryScreenRoute {
        var local0: kotlin.String? = null
        var local1: kotlin.Int = 0
        val local2: kotlinx.serialization.encoding.CompositeDecoder = decoder.beginStructure(descriptor)
        var local3: kotlin.Boolean = true
        while (local3) {
            val local4: kotlin.Int = local2.decodeElementIndex(descriptor)
            when (local4) {
                -1 -> {
                    local3 = false
                }
                0 -> {
                    local0 = local2.decodeStringElement(descriptor, 0)
                    // For example, reading groupId sets local1 to 1. If groupId never appears the
                    // mask stays 0 and construction throws.
                    local1 = (local1 or 1)
                }
                else -> throw kotlinx.serialization.UnknownFieldException(local4)
            }
        }
        // endStructure comes after the loop so the format closes the structure only once all
        // elements are read.
        local2.endStructure(descriptor)
        return StoryScreenRoute(
            local1,
            local0
        )
    }

    /**
     * groupId is required and has no default, so it is written on every call.
     */
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: StoryScreenRoute) {
        val local0: kotlinx.serialization.encoding.CompositeEncoder = encoder.beginStructure(descriptor)
        local0.encodeStringElement(descriptor, 0, value.groupId)
        local0.endStructure(descriptor)
    }
}
