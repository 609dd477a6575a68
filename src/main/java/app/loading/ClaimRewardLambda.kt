/*
 * Records an analytics event for a battle road reward claim, then returns the result of
 * playerRepository.subscribeToTournament called with the reward id as solmeNoId.
 */
package app.loading

/**
 * Tracks the battle road reward claim and then calls the claim API for the reward
 */
class ClaimRewardLambda(
    private val viewModel: WalletViewModel,
    private val rewardId: String,
    private val milestoneLevel: String,
    private val rewardType: String
): suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // With no stored user, user_id is sent as an empty string.
        viewModel.tracker.track(
            "app_battle_road_claim_reward_api_called",
            mapOf(
                "id" to rewardId,
                "user_id" to (viewModel.userPreferences.user?.id ?: ""),
                "milestone_level" to milestoneLevel,
                "reward_type" to rewardType

            )
        )
        return viewModel.playerRepository.subscribeToTournament(solmeNoId = rewardId)
    }

}
