package app.phoneotp

/**
 * OTP action whose only value is the newly typed code.
 */
data class ChangePhoneOtp(val otp: String) : OtpAction()
