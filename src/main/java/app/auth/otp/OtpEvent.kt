/*
 * Base of the email-OTP screen's events that the OTP verification view models handle.
 */
package app.auth.otp

abstract class OtpEvent
