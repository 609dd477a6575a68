// The plugin's serializer support types are internal to the library.
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation2

/**
 * Writes a MatchMakingRoute as a structure with one string element and reads it back, recording in
 * a bit mask which elements were seen so that the route's secondary constructor can reject
 * incomplete input.
 */
object MatchMakingRouteSerializer : kotlinx.serialization.internal.GeneratedSerializer<MatchMakingRoute> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.fenvetra.battlebucks.navigation.BattleBucksRoute.MatchMakingRoute", MatchMakingRouteSerializer, 1).apply {
            // Passing false marks the element as not optional, so input without it is rejected
            // with a missing-field error instead of getting a default value.
            addElement("matchMakingData", false)
        }

    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        return arrayOf(
            kotlinx.serialization.internal.StringSerializer
        )
    }

    /**
     * Takes elements in whatever order decodeElementIndex reports them and stops at -1, which
     * means the structure is finished; any other index throws UnknownFieldException.
     */
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): MatchMakingRoute {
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
                    // Bit 1 means element 0 was read. For example, input containing the field
                    // gives local1 = 1, while an empty object leaves it at 0 and construction then
                    // fails.
                    local1 = (local1 or 1)
                }
                else -> throw kotlinx.serialization.UnknownFieldException(local4)
            }
        }
        // endStructure is called only after the loop ends, so the format can close the structure
        // it opened.
        local2.endStructure(descriptor)
        return MatchMakingRoute(
            local1,
            local0
        )
    }

    /**
     * The single element has no default, so it is written every time.
     */
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: MatchMakingRoute) {
        val local0: kotlinx.serialization.encoding.CompositeEncoder = encoder.beginStructure(descriptor)
        local0.encodeStringElement(descriptor, 0, value.matchMakingData)
        local0.endStructure(descriptor)
    }
}
