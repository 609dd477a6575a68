/*
 * Turns an untyped value into a typed AgeVerificationEvent for the supplied callback, with the
 * event type chosen by a fixed kind.
 */
package app.callbacks

import app.ageverification.AgeVerificationEvent
import app.ageverification.DobSelectedEvent
import app.ageverification.VerifyOtp
import kotlin.jvm.functions.Function1

class EventCallback(
    val callback: (AgeVerificationEvent) -> Unit,
    val flag: Boolean,
    val kind: Int,
) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                // A value that is not a String throws ClassCastException before the callback runs.
                val entered = value as String
                callback.invoke(VerifyOtp(entered, flag))
                // props of the "parental_verify_otp_clicked" event; they are not sent anywhere
                mapOf("otp_completed" to "true", "attempt_number" to "")
            }
            else -> {
                // flag is inverted here: flag=true sends DobSelectedEvent(value, false). A value
                // that is not a Long throws.
                callback.invoke(DobSelectedEvent(value as Long, !flag))
            }
        }
    }
}
