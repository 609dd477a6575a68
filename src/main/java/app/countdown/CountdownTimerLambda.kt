/*
 * Drives a once-per-second countdown for an ad reward whose claim state carries a last time and a
 * down time. When invoked in a coroutine, it writes MM:SS text into the shared MutableState until
 * the deadline passes. It then shows 00:00 and calls onFinished with RefreshRewards once. A claim
 * state without a down time just shows 00:00 and returns.
 */
package app.countdown

import androidx.compose.runtime.MutableState
import app.rewards2.AdClaimableWithDownTime
import app.rewards2.AdsRewardState
import app.rewards2.RefreshRewards
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.util.concurrent.TimeUnit

class CountdownTimerLambda(
    private val timerState: AdsRewardState,
    private val onFinished: (resendEvent: RefreshRewards) -> Unit,
    private val displayText: MutableState<String>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val claimState = timerState.adClaimState
        if (claimState !is AdClaimableWithDownTime) {
            displayText.value = String.format("%02d:%02d", 0, 0)
            return
        }

        while (true) {
            val now = System.currentTimeMillis()
            // The claim state is read again on every tick
            val currentClaimState = timerState.adClaimState as AdClaimableWithDownTime
            val last = currentClaimState.lastTime
            val downTime = currentClaimState.downTime
            // downTime is in minutes: lastTime 0 with downTime 5 gives an endTime of 300000 ms.
            val endTime = last + downTime * 60 * 1000L
            val remaining = endTime - now

            if (remaining <= 0) {
                displayText.value = String.format("%02d:%02d", 0, 0)
                onFinished(
                    RefreshRewards
                )
                break
            }

            val timeString = if (remaining < 0) {
                "00:00"
            } else {
                val minutes = TimeUnit.MILLISECONDS.toMinutes(remaining)
                // Example: remaining 149500 ms gives 2 minutes and 149 % 60 = 29 seconds, shown as
                // 02:29.
                val seconds = TimeUnit.MILLISECONDS.toSeconds(remaining) % 60
                String.format("%02d:%02d", minutes, seconds)
            }
            displayText.value = timeString
            // delay suspends, so cancelling the caller's coroutine ends the loop here.
            delay(1000)
        }
    }
}
