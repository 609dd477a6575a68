// The plugin's serializer support types are internal to the library.
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation2

/**
 * Converts a PostGameRoute to and from a structure with a single matchEndData string, and passes a
 * seen mask to the route's constructor so a missing field is reported.
 */
object PostGameRouteSerializer : kotlinx.serialization.internal.GeneratedSerializer<PostGameRoute> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.fenvetra.battlebucks.navigation.BattleBucksRoute.PostGameRoute", PostGameRouteSerializer, 1).apply {
            // The element is marked required, so decoding input without matchEndData ends in a
            // missing-field exception.
            addElement("matchEndData", false)
        }

    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        return arrayOf(
            kotlinx.serialization.internal.StringSerializer
        )
    }

    /**
     * Reads until decodeElementIndex returns -1 (done). Index 0 is the only one accepted, and any
     * other index throws UnknownFieldException.
     */
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): PostGameRoute {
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
                    // Setting bit 1 is how the constructor learns the field was present. For
                    // example, a decoded string gives local1 = 1, and absence leaves 0, which
                    // throws.
                    local1 = (local1 or 1)
                }
                else -> throw kotlinx.serialization.UnknownFieldException(local4)
            }
        }
        // The structure is closed only after every element has been consumed.
        local2.endStructure(descriptor)
        return PostGameRoute(
            local1,
            local0
        )
    }

    /**
     * matchEndData has no default, so it is always encoded.
     */
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: PostGameRoute) {
        val local0: kotlinx.serialization.encoding.CompositeEncoder = encoder.beginStructure(descriptor)
        local0.encodeStringElement(descriptor, 0, value.matchEndData)
        local0.endStructure(descriptor)
    }
}
