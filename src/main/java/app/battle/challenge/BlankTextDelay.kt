/*
 * A suspend block for an effect: when the text is null or blank it waits one second, then sets
 * delayElapsed to true; otherwise it returns immediately.
 */
package app.battle.challenge

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class BlankTextDelay(
    private val text: String?,
    private val delayElapsed: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A missing or blank text is flagged after one second
        if (text == null || text.isBlank()) {
            delay(1000L)
            delayElapsed.value = true
        }
    }
}
