/*
 * Email-OTP screen event: the user asks for a new code (allowed once the cooldown has run out).
 */
package app.auth.otp

object OtpResendRequested : OtpEvent()
