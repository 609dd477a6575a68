package app.phoneotp

/**
 * Immutable state of the phone OTP screen: number, code, error, busy flag, countdown.
 */
data class PhoneOtpVerificationState(
    val phone: String,
    val otp: String,
    val otpError: String?,
    val otpProcessing: Boolean,
    val timer: Int
)
