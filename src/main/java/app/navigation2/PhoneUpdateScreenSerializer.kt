// The plugin's serializer support types are internal to the library.
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation2

import kotlinx.serialization.builtins.nullable

/**
 * Writes a PhoneUpdateScreen as two elements, a nullable phone and a success flag that may be
 * omitted, and decodes them into a two-bit presence mask that the screen's constructor interprets.
 */
object PhoneUpdateScreenSerializer : kotlinx.serialization.internal.GeneratedSerializer<PhoneUpdateScreen> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.fenvetra.battlebucks.navigation.BattleBucksRoute.PhoneUpdateScreen", PhoneUpdateScreenSerializer, 2).apply {
            addElement("phone", false)
            // true makes success optional. Input without it still decodes, and the constructor
            // then uses false.
            addElement("success", true)
        }

    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        // The phone serializer is wrapped as nullable to match the String? property, and success
        // uses the plain boolean serializer.
        return arrayOf(
            kotlinx.serialization.internal.StringSerializer.nullable,
            kotlinx.serialization.internal.BooleanSerializer
        )
    }

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): PhoneUpdateScreen {
        var local0: kotlin.String? = null
        var local1: kotlin.Boolean = false
        var local2: kotlin.Int = 0
        val local3: kotlinx.serialization.encoding.CompositeDecoder = decoder.beginStructure(descriptor)
        var local4: kotlin.Boolean = true
        while (local4) {
            val local5: kotlin.Int = local3.decodeElementIndex(descriptor)
            when (local5) {
                -1 -> {
                    local4 = false
                }
                0 -> {
                    // The previous local0 is passed as the old value. A decoded null still sets
                    // bit 1, so an explicit null counts as present and only a missing key fails.
                    local0 = local3.decodeNullableSerializableElement(descriptor, 0,
                        kotlinx.serialization.internal.StringSerializer,
                        local0)
                    local2 = (local2 or 1)
                }
                1 -> {
                    local1 = local3.decodeBooleanElement(descriptor, 1)
                    // Bit 2 records success. For example, both fields give local2 = 3, phone alone
                    // gives 1, and success alone gives 2, which the constructor rejects.
                    local2 = (local2 or 2)
                }
                else -> throw kotlinx.serialization.UnknownFieldException(local5)
            }
        }
        local3.endStructure(descriptor)
        // The arguments here are phone, then the mask, then success, matching this constructor's
        // signature. This differs from the other routes, where the mask comes first.
        return PhoneUpdateScreen(
            local0,
            local2,
            local1
        )
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: PhoneUpdateScreen) {
        val local0: kotlinx.serialization.encoding.CompositeEncoder = encoder.beginStructure(descriptor)
        local0.encodeNullableSerializableElement(descriptor, 0,
            kotlinx.serialization.internal.StringSerializer, value.phone)
        // success is written only when it is true or when the format asks for defaults through
        // shouldEncodeElementDefault. Otherwise a false value is left out, because decoding
        // restores it as false.
        if (local0.shouldEncodeElementDefault(descriptor, 1) || value.success) {
            local0.encodeBooleanElement(descriptor, 1, value.success)
        }
        local0.endStructure(descriptor)
    }
}
