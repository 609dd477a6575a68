/*
 * Turns a value a composable reports into the screen's event and sends it to onEvent (kind 5: the
 * phone OTP field's text, as ChangePhoneOtp).
 */
package app.events

import app.phoneotp.ChangePhoneOtp

class EventLambda(private val kind: Int, private val onEvent: Function1<*, *>) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        val send = onEvent as (Any?) -> Any?
        when (kind) {
            5 -> send(ChangePhoneOtp(value as String))
            else -> send(value)
        }
    }
}
