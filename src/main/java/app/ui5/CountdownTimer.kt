/*
 * Runs only in the tournament game mode. After a one-second pause, output counts down 6, 5, 4, 3,
 * 2, 1, one value per second, and ClearEvent goes to onTick when 1 is shown.
 */
package app.ui5

import androidx.compose.runtime.MutableIntState
import app.base.ClearEvent
import app.game2.TournamentMode
import kotlinx.coroutines.delay
import postgame.PostGameScreenState

class CountdownTimer(private val source: PostGameScreenState, private val output: MutableIntState, private val onTick: (ClearEvent) -> Unit) {
    suspend fun invoke() {
        if (source.gameMode != TournamentMode.instance) {
            return
        }

        var _threshold = 6
        if (_threshold <= 0) {
            return
        }

        // Counts down once per second and fires onTick when one second is left.
        delay(1000L)
        var _remaining = _threshold
        while (true) {
            this.output.intValue = _remaining
            if (_remaining == 1) {
                this.onTick(ClearEvent)
            }

            _remaining = _remaining - 1
            // The loop stops before the delay once 1 has been shown, so output ends at 1 and never
            // shows 0.
            if (_remaining <= 0) {
                break
            }

            delay(1000L)
        }
    }
}
