/*
 * Logs the claim attempt as direct, then claims the daily reward through the repository's
 * safeApiCall wrapper and returns its result.
 */
package app.claims

internal suspend fun claimRewardCoroutine(
    viewModel: DailyRewardViewModel,
    day: Int,
    rewardType: String,
) = viewModel.run {
    analyticsService.track(
        "daily_reward_claim_api_called",
        mapOf(
            "day" to day,
            "reward_type" to rewardType,
            "claim_type" to "direct"
        )
    )
    homeRepository.safeApiCall { homeRepository.claimDailyReward() }
}
