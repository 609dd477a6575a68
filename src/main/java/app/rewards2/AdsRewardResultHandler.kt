/*
 * Applies successful reward responses. A claim records the watch time, reports success and starts
 * a refetch through updateTimer. That refetch returns to this class with a non-zero type, which
 * stores the reward data, progress and daily limits in state and preferences. It then decides
 * between no claim, a claim with a cooldown, or a free claim. The completion lambda therefore runs
 * only at the end of the fetch branch.
 */
package app.rewards2

import androidx.lifecycle.viewModelScope
import app.base.ShowToast
import com.fenvetra.battlebucks.data.dto.response_body.BaseResponse
import com.fenvetra.battlebucks.data.dto.response_body.DailyAdRewardData
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Success callback of the ads reward requests.
 *
 * @property viewModel The view model whose state is updated.
 * @property onSuccess Called once the response has been handled.
 * @property type 0 handles a claimed reward, any other value a fetched reward state.
 */
class AdsRewardResultHandler(
    private val viewModel: AdsRewardViewModel,
    private val onSuccess: () -> Any?,
    private val type: Int,
) : Function1<BaseResponse<*>, Unit> {

    /**
     * Handles the response according to [type].
     *
     * @param response The response of the request.
     */
    override fun invoke(
        response: BaseResponse<*>
    ) {
        when (type) {
            // The timestamp is written before updateTimer, so the fetch it triggers already sees
            // the fresh time and reports a cooldown.
            0 -> with(viewModel) {
                // store the current time stamp for the ad cooldown
                val currentTimeStamp = System.currentTimeMillis()
                val editor = sharedPrefUtils.preferences.edit()
                editor.putLong("LAST_ADS_WATCH_TIME_TODAY", currentTimeStamp)
                editor.apply()

                // Uses the streak from before the refetch: after 2 watched ads this claim is
                // reported as reward_type 3.
                val properties = mapOf(
                    "reward_type" to (_uiState.value.adsStreak + 1)
                )

                analyticsService.track("app_ad_reward_claim_api_success", properties)
                sendEffect(ShowToast("Success", true))

                // Passes onSuccess on, so the caller's completion waits for the refreshed state
                // rather than running now.
                updateTimer(onSuccess)

                viewModelScope.launch {
                    showDailyAdReward()
                }
            }

            else -> with(viewModel) {
                val rewardData = response.data as DailyAdRewardData
                // stop loading right away when rewards are available
                if (rewardData.dailyAdRewards.isNotEmpty()) {
                    _uiState.update {
                        it.copy(
                            isLoading = false
                        )
                    }
                }

                _uiState.update {
                    // Example: 3 watched of 5 rewards gives 0.6; max only clamps negative values
                    // to 0.
                    val progression = if (rewardData.dailyAdRewards.isEmpty()) 0f
                    else (rewardData.watchedAds.toFloat()) / (rewardData.dailyAdRewards.size.toFloat())

                    it.copy(
                        isLoading = false,
                        rewardsData = rewardData,
                        progression = max(0f, progression),
                        adsStreak = rewardData.watchedAds
                    )
                }

                val maxAds = rewardData.dailyAdRewards.size
                val editor = sharedPrefUtils.preferences.edit()
                editor.putInt("MAX_ADS_AVAILABLE_TODAY", maxAds)
                editor.apply()

                // Stored as a zero-based index: 3 watched ads store 2, and none stores -1.
                val adWatchCount = rewardData.watchedAds - 1
                val preferences = sharedPrefUtils.preferences
                val editor2 = preferences.edit()
                editor2.putInt("LAST_ADS_INDEX_WATCH_TODAY", adWatchCount)
                editor2.apply()

                rewardData.toString()
                preferences.getInt("MAX_ADS_AVAILABLE_TODAY", 0).toString()
                preferences.getInt("LAST_ADS_INDEX_WATCH_TODAY", 0).toString()
                preferences.getLong("LAST_ADS_WATCH_TIME_TODAY", 0L).toString()

                _uiState.update {
                    // Once every daily reward is watched, no further claim is offered, whatever
                    // the cooldown.
                    val state = if (rewardData.watchedAds >= rewardData.dailyAdRewards.size) {
                        AdClaimableNone.INSTANCE
                    }
                    else {
                        val lastWatchedTime = preferences.getLong("LAST_ADS_WATCH_TIME_TODAY", 0L)
                        val cooldownTime = preferences.getInt("ADS_COOLDOWN_IN_MINUTES", 2)

                        val currentTime = System.currentTimeMillis()
                        val cooldownMillis = TimeUnit.MINUTES.toMillis(cooldownTime.toLong())
                        // Example: with the 2-minute default the window is 120000 ms. A watch 90 s
                        // ago gives a cooldown state; a gap of 120000 ms or more, a negative gap,
                        // or no stored time (0) gives a free claim.
                        val timeSinceLastWatch = currentTime - lastWatchedTime

                        // still in cooldown after the last watched ad
                        if (timeSinceLastWatch in 0L until cooldownMillis) {
                            AdClaimableWithDownTime(
                                preferences.getInt("LAST_ADS_INDEX_WATCH_TODAY", 0),
                                preferences.getLong("LAST_ADS_WATCH_TIME_TODAY", 0L),
                                preferences.getInt("ADS_COOLDOWN_IN_MINUTES", 2)
                            )
                        } else {
                            AdClaimableNoDownTime(
                                preferences.getInt("LAST_ADS_INDEX_WATCH_TODAY", 0)
                            )
                        }
                    }


                    it.copy(adClaimState = state)
                }
                // Runs after the claim state is set, so the caller sees the refreshed screen.
                onSuccess()
            }
        }
    }
}
