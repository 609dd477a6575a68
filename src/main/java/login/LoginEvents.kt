/*
 * The login screen's taps and its first showing, as LoginViewModel handles them.
 */
package login

/** "Get OTP" for the typed email. */
object OtpInputEvent : RequestEvent()

/** The Google sign-in button. */
object FlagArgs : RequestEvent()

/** The login screen has been shown. */
object ResendOtpEvent : RequestEvent()
