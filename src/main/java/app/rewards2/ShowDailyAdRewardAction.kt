/*
 * Launches a wallet session refresh through launchApiCall, waits 1500 ms, and sends an analytics
 * event chosen by the reward type of the current streak day. It then shows the reward dialog, so
 * the event and the dialog always come after the delay.
 */
package app.rewards2

import app.base.AnalyticsBuilder
import app.shapes2.ModifierDispatcher
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal class ShowDailyAdRewardAction(
    private val owner: AdsRewardViewModel
) {
    suspend operator fun CoroutineScope.invoke() {

        owner.launchApiCall(
            RefreshAction(owner)::invoke,
            AdsRewardActionHandler(owner, 0),
            ModifierDispatcher(15)
        )

        delay(1500)
        owner.sendEvent(
            AnalyticsBuilder(
                owner.uiState.value
                    .let { state ->
                        state.rewardsData?.dailyAdRewards
                            ?.getOrNull(max(0, state.adsStreak - 1))?.rewardType
                    }
                    .let { if (it == "COIN") 13 else 14 }
            )
        )

        owner._uiState.update { oldValue ->
            oldValue.copy(isRewardDialogVisible = true)
        }
    }
}
