/*
 * View model of the custom reward ad (the graph's key Uc.h): it keeps the ClaimRequest of the day
 * the player chose to unlock by watching an ad, shows the ad while that request is loading, marks
 * it successful when the ad ends, and sends the ad's analytics events to Mixpanel.
 */
package app.analytics

import ad.reward.model.AnalyticsEvent
import ad.reward.model.ClaimRequest
import ad.reward.model.CloseAdEvent
import ad.reward.model.CustomAdEvent
import ad.reward.model.RewardAdCompleteEvent
import app.analytics2.MixpanelTracker
import app.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class AnalyticsSink(analyticsService: MixpanelTracker) : BaseViewModel(analyticsService) {

    private val claimRequest = MutableStateFlow(ClaimRequest())
    val claimRequestFlow: StateFlow<ClaimRequest> = claimRequest.asStateFlow()

    /** The same state under the name the reward-ad route collects. */
    val state: StateFlow<ClaimRequest> get() = claimRequestFlow

    /**
     * The ad network had no ad for the claim the player picked (its day and reward type): keeps
     * the claim and shows the in-house ad for it.
     */
    fun track(request: ClaimRequest) {
        claimRequest.value = request.copy(isLoading = true, isSuccess = false)
    }

    /** The ad network's ad ran and its day was claimed: no in-house ad is due, the next claim starts afresh. */
    fun startLoading() {
        claimRequest.value = ClaimRequest()
    }

    fun onEvent(event: CustomAdEvent) {
        when (event) {
            is AnalyticsEvent -> analyticsService.track(event.eventName, event.params)
            // The ad ended: the overlay closes and the claim counts as earned.
            RewardAdCompleteEvent -> claimRequest.update { it.copy(isLoading = false, isSuccess = true) }
            // Closed early: nothing is earned.
            CloseAdEvent -> claimRequest.update { it.copy(isLoading = false, isSuccess = false) }
        }
    }

    /** Records the day a watched ad unlocked in the daily-reward streak. */
    fun logDayUnlocked(streakCount: Int, daysUnlocked: Int, rewardType: String) {
        analyticsService.track(
            "reward_day_unlocked",
            mapOf(
                "streak_count" to streakCount,
                "days_unlocked" to daysUnlocked,
                "reward_type" to rewardType,
                "day_number" to (claimRequest.value.params?.get("day") ?: "")
            )
        )
    }
}

/** The claim under the package name the ad-start handler imports. */
typealias ClaimRequest = ad.reward.model.ClaimRequest
