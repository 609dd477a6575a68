/*
 * Immutable age-verification screen state: birth date, phone and OTP input, verification outcome,
 * field errors, loading flags and dialog.
 */
package app.ageverification

data class AgeVerificationState(
    val dateOfBirth: Long?,
    val phone: String,
    val countryCode: String,
    val otp: String,
    val isOtpVerified: Boolean,
    val isLegalAdult: Boolean,
    val showDatePicker: Boolean,
    val phoneError: String?,
    val otpError: String?,
    val otpProcessing: Boolean,
    val isRequestingOtp: Boolean,
    val dialog: AgeDialog
)
