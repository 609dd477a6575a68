/*
 * Lowers the state's timer by one each second for 60 steps, decrementing before each delay, so a
 * timer of 60 ends at 0.
 */
package app.phoneotp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class CountdownCoroutine(private val owner: OtpViewModel) : suspend (CoroutineScope) -> Unit {
    /** The form the screen's dispatcher builds (continuation unused). */
    constructor(owner: OtpViewModel, @Suppress("UNUSED_PARAMETER") continuation: Any?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val vm = owner
        val seconds = 60
        var i = 0
        while (i < seconds) {
            vm._state.value = vm._state.value.copy(timer = vm._state.value.timer - 1)
            delay(1000L)
            i++
        }
    }
}

/** The resend countdown under the name the screen's dispatcher uses. */
typealias ResendTimerJob = CountdownCoroutine
