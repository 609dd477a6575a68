/*
 * Base of the phone-OTP screen's actions that OtpViewModel handles.
 */
package app.phoneotp

abstract class OtpAction {
    /** The resend link's action: send a new code to the same number. */
    object Resend : OtpAction()
}
