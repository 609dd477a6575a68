/*
 * The dialog the phone-verification profile screen shows; NONE once an OTP has been sent.
 */
package app.userprofile

enum class DialogState { NONE }
