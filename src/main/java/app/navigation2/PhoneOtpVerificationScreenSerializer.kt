// The plugin's serializer support types are internal to the library.
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation2

/**
 * Converts a PhoneOtpVerificationScreen to and from a structure with one string element named
 * phone, and hands the decoded value and a presence mask to the screen's checking constructor.
 */
object PhoneOtpVerificationScreenSerializer : kotlinx.serialization.internal.GeneratedSerializer<PhoneOtpVerificationScreen> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.fenvetra.battlebucks.navigation.BattleBucksRoute.PhoneOtpVerificationScreen", PhoneOtpVerificationScreenSerializer, 1).apply {
            // Because the element is not optional, an encoded value without phone cannot be
            // decoded.
            addElement("phone", false)
        }

    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        return arrayOf(
            kotlinx.serialization.internal.StringSerializer
        )
    }

    /**
     * The loop accepts the element in any position the format reports and ends on -1. Unknown
     * indexes throw, so extra fields are an error unless the decoder skips them first.
     */
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): PhoneOtpVerificationScreen {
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
                    // For example, if phone is present the mask becomes 1. If it is absent the
                    // mask stays 0 and the constructor throws a missing-field exception.
                    local1 = (local1 or 1)
                }
                else -> throw kotlinx.serialization.UnknownFieldException(local4)
            }
        }
        local2.endStructure(descriptor)
        // The mask is passed first and the possibly null string second, matching the order of the
        // secondary constructor's parameters.
        return PhoneOtpVerificationScreen(
            local1,
            local0
        )
    }

    /**
     * Writes phone every time, because there is no default to leave out.
     */
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: PhoneOtpVerificationScreen) {
        val local0: kotlinx.serialization.encoding.CompositeEncoder = encoder.beginStructure(descriptor)
        local0.encodeStringElement(descriptor, 0, value.phone)
        local0.endStructure(descriptor)
    }
}
