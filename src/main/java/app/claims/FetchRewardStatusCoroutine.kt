/*
 * Logs a reward status request with the device's default time zone ID, then fetches the daily
 * reward through safeApiCall.
 */
package app.claims

import java.util.TimeZone

internal suspend fun fetchRewardStatusCoroutine(
    viewModel: DailyRewardViewModel,
) = viewModel.run {
    analyticsService.track(
        "daily_reward_api_called",
        mapOf(
            "request_type" to "reward_status",
            "user_timezone" to TimeZone.getDefault().id,
        )
    )
    homeRepository.safeApiCall { homeRepository.fetchDailyReward() }
}
