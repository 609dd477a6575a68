/*
 * Body of the reward-ad screen: the day's progress through the daily ad rewards (watched ads over
 * the rewards offered), the streak, the time until the rewards reset, each reward day with its
 * value and type, and the button that asks for the next ad (WatchAd). While the last ad's down time
 * runs, CountdownTimerLambda counts it down and asks for the rewards again when it ends. A failed
 * load shows its error; while loading the body says so.
 */
package rewardcontent

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.countdown.CountdownTimerLambda
import app.navigation2.TimerResetLambda
import app.rewards2.AdClaimableWithDownTime
import app.rewards2.AdsRewardState
import app.rewards2.WatchAd
import app.tournament2.ActionLambda
import y0.m

class RewardAdBody(
    private val state: AdsRewardState,
    private val onEvents: Function1<*, *>,
    private val adEvents: Function1<*, *>,
    private val onUserEvents: Function1<*, *>,
) : Function3<Any?, m, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: Any?, composer: m, changed: Int) {
        Column {
            if (state.isLoading) Text("Loading…")
            state.error?.let { Text(it) }
            LinearProgressIndicator(progress = { state.progression })
            Text("Streak ${state.adsStreak}")
            Text("Resets in ${state.timer}")
            val cooldown = remember(state.adClaimState) { mutableStateOf("") }
            LaunchedEffect(state.adClaimState) {
                CountdownTimerLambda(state, { (onEvents as (Any?) -> Any?).invoke(it) }, cooldown)(this)
            }
            if (state.adClaimState is AdClaimableWithDownTime) Text("Next ad in ${cooldown.value}")
            state.rewardsData?.dailyAdRewards?.forEach { reward ->
                Text("Ad ${reward.adNumber}: ${reward.rewardValue} ${reward.rewardType}")
            }
            // When no ad can be shown, the fallback tells the player that ads are coming soon.
            Button(onClick = {
                (onEvents as (Any?) -> Any?).invoke(WatchAd(ActionLambda(9, onUserEvents), TimerResetLambda(24)))
            }) { Text("Watch ad") }
        }
    }
}
