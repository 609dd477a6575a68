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
) {
    /** The same values under the names the OTP screen's body reads. */
    val phoneNumber: String get() = phone
    val isLoading: Boolean get() = otpProcessing
    val resendSeconds: Int get() = timer
}
