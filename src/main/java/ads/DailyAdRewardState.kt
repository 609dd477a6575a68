/*
 * What ComposeHelpers.DailyRewardDialog shows: the daily ad rewards with how many ads were
 * watched, and the current day (1-based).
 */
package ads

import com.fenvetra.battlebucks.data.dto.response_body.DailyAdRewardData

data class DailyAdRewardState(
    val rewardData: DailyAdRewardData,
    val currentDay: Int,
)
