/*
 * Once a second, rewrites textState with time text built from pattern, using formatTimeUntilText or
 * formatCountdown according to useLongFormat, after an initial one-second wait.
 */
package app.battle.challenge

import app.util3.formatCountdown
import app.util3.formatTimeUntilText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.TimestampUpdater(
    running: Boolean,
    textState: y0.p0_2<String>,
    useLongFormat: Boolean,
    pattern: String,
) {
    if (!running) return
    delay(1_000)
    while (true) {
        textState.value = if (useLongFormat) {
            pattern.formatTimeUntilText()
        } else {
            pattern.formatCountdown()
        }
        // running cannot change during the call, and the early return has already handled false,
        // so the loop only ends through cancellation while delay is suspended.
        if (running) {
            delay(1_000)
        } else {
            break
        }
    }
}
