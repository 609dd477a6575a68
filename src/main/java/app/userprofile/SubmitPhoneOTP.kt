/*
 * Profile event pairing a phone number with the OTP entered for it.
 */
package app.userprofile

data class SubmitPhoneOTP(val phone: String, val otp: String) : ProfileEvent()
