/*
 * Immutable snapshot of the daily-reward screen; processedReward holds one entry per day, seven in
 * the initial state.
 */
package app.claims

import com.fenvetra.battlebucks.data.dto.response_body.DailyRewardData
import app.model.RewardUIModel

data class DailyRewardState(
    val isLoading: Boolean,
    val dailRewardDialogueBoxData: DailyRewardData?,
    val processedReward: List<RewardUIModel>,
    val dayIndex: Int,
    val allAdsSeen: Boolean,
    val anyClaimable: Boolean,
    val isError: Boolean
)
