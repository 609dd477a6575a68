/*
 * Base of the phone-OTP screen's actions that OtpViewModel handles.
 */
package app.phoneotp

abstract class OtpAction
