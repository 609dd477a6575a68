/*
 * Action asking for an OTP; reSendOtp defaults to true.
 */
package app.ageverification

data class GetOtp(
    val phone: String,
    val countryCode: String,
    val reSendOtp: Boolean = true
) : AgeVerificationAction
