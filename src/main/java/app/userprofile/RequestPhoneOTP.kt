/*
 * Profile event asking for a phone OTP; the phone may be null.
 */
package app.userprofile

data class RequestPhoneOTP(val phone: String?) : ProfileEvent()
