/*
 * Action submitting an entered OTP, noting whether it is the new-user flow.
 */
package app.ageverification

data class VerifyOtp(
    val otp: String,
    val newUserFlow: Boolean
) : AgeVerificationAction
