/*
 * Profile event carrying new text for the OTP input.
 */
package app.userprofile

data class OnOtpInputChange(val otp: String) : ProfileEvent()
