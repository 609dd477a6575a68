/*
 * Reads flag once each time it runs and calls b() on onSuccess only if the flag is true. A false
 * flag or a null onSuccess makes it do nothing.
 */
package app.battle.challenge

import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

// Suspend block that calls the controller only while the flag is set
class ConditionalCallback(
    private val onSuccess: j1.N0_2?,
    private val flag: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (flag.value) run {
            onSuccess?.b()
        }
    }
}
