/*
 * Holds the daily-reward screen state and routes FeatureSet events to claim, ad claim, status
 * refresh and analytics paths. Claims and refreshes run through requestWithCallbacks with a
 * request coroutine plus success and failure callbacks. Each records the current time first, so
 * the success handler can measure response time. A successful claim chains into a status refresh,
 * and failures always go to ApiFailureCallback. TrackEvent reads the current state to build its
 * event properties.
 */
package app.claims

import Se.d0_2
import Se.j0_2
import Se.x0_2
import app.analytics2.MixpanelTracker
import base.AnalyticsEffect
import app.base.BaseViewModel
import app.event.ShowAdEvent
import login.ResponseHandler
import app.model.RewardUIModel
import onboarding.VerifyOtpEvent
import app.auth.HomeRepository
import app.rewards2.AdActionFunction

class DailyRewardViewModel(
    val homeRepository: HomeRepository,
    analyticsService: MixpanelTracker
) : BaseViewModel(
    analyticsService
) {
    /**
     * Starts with seven placeholder days numbered 1 to 7, each COINS with amount 0 and LOCKED,
     * with no loading or error.
     */
    val mutableState: x0_2<DailyRewardState> = j0_2.c(
        DailyRewardState(
            isLoading = false,
            dailRewardDialogueBoxData = null,
            processedReward = List(7) { index ->
                RewardUIModel(index + 1, "COINS", 0, ClaimState.LOCKED, false, false)
            },
            dayIndex = 0,
            allAdsSeen = false,
            anyClaimable = false,
            isError = false
        )
    )
    val state = d0_2(mutableState)

    /**
     * Claims today's day, or else the first missed day waiting for an ad (the home page claims
     * after the ad ran); with neither, nothing is sent. onClaimed hears of the claim's success
     * (whether it was gems).
     */
    fun claimReward(onClaimed: (Boolean) -> Unit = {}) {
        val rewards = state.value.processedReward
        val day = rewards.firstOrNull { it.state == ClaimState.CLAIM_TODAY }
            ?: rewards.firstOrNull { it.state == ClaimState.CLAIM_BY_AD && !it.isRewarded } ?: return
        onEvent(OnClaim(day.day, day.reward, onClaimed))
    }

    fun onEvent(event: FeatureSet) {
        when (event) {
            is OnClaim -> {
                val currentTimeMillis = System.currentTimeMillis()
                requestWithCallbacks(
                    request = { claimRewardCoroutine(this, event.day, event.rewardType) },
                    onSuccess = ClaimSuccessCallback(
                        this, event.day, currentTimeMillis, event.rewardType, event.onSuccess
                    ),
                    onError = ApiFailureCallback(this, 1)
                )
            }

            is OnClaimByAd -> {
                sendEffect(AnalyticsEffect("app_show_ad_success"))
                // The ad path does not call the claim API here. It hands the ad action, together
                // with the day, reward type and success callback, to a ShowAdEvent: the ad's failure
                // runs the ad action, its success claims the day (VerifyOtpEvent).
                @Suppress("UNCHECKED_CAST")
                Jf.d_2.b().e(ShowAdEvent(
                    AdActionFunction(this, event.onStartAd as () -> Unit, 1),
                    VerifyOtpEvent(this, event.day, event.rewardType, event.onSuccess)
                ))
            }

            is OtpInputEvent -> {
                // OtpInputEvent triggers the same status refresh that follows a successful claim,
                // with kind 0 failure handling.
                val currentTimeMillis = System.currentTimeMillis()
                requestWithCallbacks(
                    request = { fetchRewardStatusCoroutine(this) },
                    onSuccess = ResponseHandler(this, currentTimeMillis, 2),
                    onError = ApiFailureCallback(this, 0)
                )
            }

            is TrackEvent -> {
                var adWatchedCount = 0
                var maxCountReward = 1

                val eventName = event.eventName

                val mixpanelEventList = when (eventName) {
                    "app_daily_reward_claim_clicked" -> {
                        // event.index must be a valid position in processedReward, or this lookup
                        // throws.
                        val data = state.value.processedReward[event.index]
                        mapOf(
                            "day_number" to data.day,
                            "reward_type" to data.reward,
                            "reward_amount" to data.amount,
                            "is_current_day" to (data.state == ClaimState.CLAIM_TODAY).toString(),
                        )
                    }

                    "daily_reward_ad_required_claim_clicked" -> {
                        val data = state.value.processedReward[event.index]
                        // The latest day marked claim-today, or 1 when no day is.
                        maxCountReward = state.value.processedReward
                            .filter { it.state == ClaimState.CLAIM_TODAY }
                            .maxOfOrNull { it.day } ?: 1

                        // Counts earlier days still waiting on an ad. For example, with day 4
                        // claimable today and days 2 and 3 CLAIM_BY_AD and unrewarded, days_behind
                        // is 2.
                        state.value.processedReward
                            .takeIf { it.isNotEmpty() }
                            ?.forEach { item ->
                                if (item.day < maxCountReward &&
                                    item.state == ClaimState.CLAIM_BY_AD &&
                                    !item.isRewarded
                                ) adWatchedCount++
                            }

                        mapOf(
                            "day_number" to data.day,
                            "days_behind" to adWatchedCount,
                            "reward_amount" to data.amount,
                            "ad_network" to ""
                        )
                    }

                    else -> emptyMap()
                }
                // Unknown event names are still tracked, with no properties.
                analyticsService.track(eventName, mixpanelEventList)
            }
        }
    }
}
