/*
 * After a 100 ms pause, sets the flag to true when there is no threshold or the mode differs from
 * PostGameStatus.Default.
 */
package app.ui5

import androidx.compose.runtime.MutableState
import app.ui7.UiComponents
import kotlinx.coroutines.delay
import postgame.PostGameStatus

class DelayedFlagUpdate(private val threshold: Int?, private val mode: UiComponents, private val flag: MutableState<Boolean>) {
    suspend fun invoke() {
        delay(100L)
        flag.value = threshold == null || mode != PostGameStatus.Default
    }
}
