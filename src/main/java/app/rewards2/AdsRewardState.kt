/*
 * Immutable snapshot of the ad-reward screen. Handlers replace it through copy; progression, for
 * example, is watchedAds divided by the number of daily rewards.
 */
package app.rewards2

import com.fenvetra.battlebucks.data.dto.response_body.DailyAdRewardData

data class AdsRewardState(
    val isLoading: Boolean,
    val error: String?,
    val rewardsData: DailyAdRewardData?,
    val progression: Float,
    val timer: String,
    val adsStreak: Int,
    val timerValue: Int,
    val isRewardDialogVisible: Boolean,
    val walletBalance: Int?,
    val gemsBalance: Int?,
    val ggBalance: Int?,
    val avatar: String?,
    val username: String?,
    val newNotification: Boolean,
    val adClaimState: AdClaimState
) {
}
