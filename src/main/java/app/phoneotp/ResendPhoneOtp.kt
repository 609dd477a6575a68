/*
 * The phone OTP screen's resend link: once the countdown has reached zero, a tap sends
 * ResendPhoneOtp to the screen's onEvent (ResendOtpLambda, kind 18), and the view model sends a
 * new code to the same number.
 */
package app.phoneotp

typealias ResendPhoneOtp = OtpAction.Resend

class ResendOtpLambda(@Suppress("UNUSED_PARAMETER") kind: Int, private val onEvent: Function1<*, *>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onEvent as (Any?) -> Any?).invoke(ResendPhoneOtp)
    }
}
