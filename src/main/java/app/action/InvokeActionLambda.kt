/*
 * Holds a callback and, run as a suspend extension on any CoroutineScope, calls it once with
 * ResendOtpEvent.
 */
package app.action

import login.ResendOtpEvent
import kotlinx.coroutines.CoroutineScope

class InvokeActionLambda(private val block: (ResendOtpEvent) -> Unit) {
    /**
     * Passes [ResendOtpEvent] to [block].
     */
    suspend fun CoroutineScope.invokeAction() {
        block(ResendOtpEvent)
    }
}
