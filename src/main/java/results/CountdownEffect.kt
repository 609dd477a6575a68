/*
 * The post-game page's countdown: outside practice (solo) play it counts the timer state down from
 * 60 to 0, one step a second, and then leaves the page through onExitClick. Practice shows no timer,
 * so nothing counts and the player leaves by the exit button.
 */
package results

import Pe.J_2
import android.content.Context
import app.game2.PracticeMode
import kotlinx.coroutines.delay
import modes.ChallengeFormatter

class CountdownEffect(
    private val gameMode: ChallengeFormatter, private val context: Context, private val onExitClick: Function0<Any?>,
    private val timerState: y0.c0_2<Any?>, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (J_2) -> Unit {
    override suspend fun invoke(scope: J_2) {
        if (gameMode == PracticeMode.instance) return
        for (seconds in 60 downTo 0) {
            timerState.value = seconds.toString().padStart(2, '0')
            if (seconds > 0) delay(1000)
        }
        onExitClick.invoke()
    }
}
