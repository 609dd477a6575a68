/*
 * In Default mode, adds threshold to target a little at a time with short pauses, so the value
 * counts up. Another mode or a null threshold leaves target as it is.
 */
package app.ui5

import androidx.compose.runtime.MutableIntState
import app.ui7.UiComponents
import kotlinx.coroutines.delay
import postgame.PostGameStatus

class ProgressTicker(
    private val mode: UiComponents,
    private val threshold: Int?,
    private val target: MutableIntState,
) {
    suspend fun invoke() {
        if (mode != PostGameStatus.Default) {
            return
        }

        val _threshold = threshold ?: return
        val _average = 1000L
        // 1000 / 1000 * 60 gives 60 steps.
        val intervals = _average / _average * 60
        // Adds the total in steps spread over about one second, 60 steps per second.
        val step = (_threshold / intervals).coerceAtLeast(1L)
        // 1000 / 60 gives 16 ms between steps.
        val stepDelay = (_average / intervals).coerceAtLeast(1L)
        var _counter = _threshold
        while (_counter > 0) {
            // The last step is capped at what remains, so exactly threshold is added. For 125, the
            // step is 125 / 60 = 2, so there are 62 steps of 2 and then one step of 1. A threshold
            // of zero or less adds nothing.
            val increment = step.coerceAtMost(_counter.toLong()).toInt()
            this.target.intValue = this.target.intValue + increment
            _counter = _counter - increment
            delay(stepDelay)
        }
    }
}
