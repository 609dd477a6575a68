/*
 * The login screen's events besides the email edit and analytics: the email button (get an
 * OTP), the Google button (FlagArgs) and the screen being shown (ResendOtpEvent, tracked as
 * auth_screen_viewed).
 */
package login

object OtpInputEvent : RequestEvent()

object FlagArgs : RequestEvent()

object ResendOtpEvent : RequestEvent()
