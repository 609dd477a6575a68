/*
 * Declares the OTP verification route, which carries one phone string. Its secondary constructor
 * lets the serializer pass a seen mask with a possibly null value and fails before construction
 * when phone is missing.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.navigation2

@kotlinx.serialization.Serializable(with = PhoneOtpVerificationScreenSerializer::class)
data class PhoneOtpVerificationScreen(
    val phone: String
) : BattleBucksRoute {
    // Used by the serializer; fails when the required field was not decoded.
    constructor(seen: Int, phone: String?) : this(
        run {
            if (1 != (seen and 1)) {
                kotlinx.serialization.internal.throwMissingFieldException(seen, 1, PhoneOtpVerificationScreenSerializer.descriptor)
            }
            // The !! is reached only after bit 1 is confirmed, and the serializer sets that bit
            // only together with a decoded string.
            phone!!
        }
    )

    companion object
}
