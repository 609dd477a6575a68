/*
 * Shows the short-format text for timeKey at once, then starts TimestampUpdater in its own scope
 * and suspends until cancelled. Leaving through the finally block cancels that scope, so the
 * updater stops along with the caller.
 */
package app.battle.challenge

import app.util3.formatCountdown
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

suspend fun TimestampLauncher(
    textState: y0.p0_2<String>,
    timeKey: String,
    useLongFormat: Boolean,
    isActive: Boolean,
) {
    if (!isActive) return
    textState.value = timeKey.formatCountdown()

    // The updater runs in its own scope, which is cancelled once this coroutine ends
    val scope = CoroutineScope(Pe.a0_2.a)
    try {
        scope.launch {
            TimestampUpdater(
                running = isActive,
                textState = textState,
                useLongFormat = useLongFormat,
                pattern = timeKey,
            )
        }
        // Never returns normally, so the only way out is cancellation, which runs the finally
        // block.
        awaitCancellation()
    } finally {
        scope.cancel()
    }
}
