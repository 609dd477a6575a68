/*
 * Immutable OTP screen state: entered code, error, processing flag, countdown, resend count and
 * cooldown length.
 */
package app.auth.otp

data class OtpVerificationState(
    val email: String = "",
    val otp: String = "",
    val otpError: String? = null,
    val otpProcessing: Boolean = false,
    val timer: Int = 0,
    val resendCount: Int = 0,
    val coolDownDuration: Int = 0,
)
