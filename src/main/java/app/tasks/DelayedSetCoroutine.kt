/*
 * After waiting 900 milliseconds, sets uglyName to enabled, sends RewardsReady to the controller,
 * then sets hasError to true, in that order.
 */
package app.tasks

import androidx.compose.runtime.MutableState
import app.rewards.RewardsReady
import app.rewards.RewardsViewModel
import kotlinx.coroutines.delay

suspend fun delayedSetCoroutine(
   enabled: Boolean,
   controller: RewardsViewModel,
   uglyName: MutableState<Boolean>,
   hasError: MutableState<Boolean>
) {
    delay(900)
    uglyName.value = enabled
    controller.onEvent(RewardsReady)
    hasError.value = true
}
