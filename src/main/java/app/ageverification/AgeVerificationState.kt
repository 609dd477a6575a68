/*
 * Immutable age-verification screen state: birth date, phone and OTP input, verification outcome,
 * field errors, loading flags and dialog. A new screen starts with nothing entered and no dialog.
 */
package app.ageverification

data class AgeVerificationState(
    val dateOfBirth: Long? = null,
    val phone: String = "",
    val countryCode: String = "",
    val otp: String = "",
    val isOtpVerified: Boolean = false,
    val isLegalAdult: Boolean = false,
    val showDatePicker: Boolean = false,
    val phoneError: String? = null,
    val otpError: String? = null,
    val otpProcessing: Boolean = false,
    val isRequestingOtp: Boolean = false,
    val dialog: AgeDialog = NoError,
    /** The parental-consent step reached: OTP_ENTRY once the parent's code has been sent. */
    val accountStep: AccountStep? = null
) {
    /** The code typed so far, under the name the consent dialog's code field reads. */
    val inputError: String get() = otp
}
