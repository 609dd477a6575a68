/*
 * The battle road's claim as the dashboard's event (RewardClaimHandler builds it from the claim
 * button's reward id, required trophies, tier and reward type), and the dashboard view model under
 * the name the main screen's callbacks give it.
 */
package app.rewards

import app.loading.LoadingStateBase
import app.loading.WalletViewModel

data class ClaimReward(
    val rewardId: String,
    val rewardIndex: Int,
    val milestoneLevel: String,
    val rewardType: String,
) : LoadingStateBase

typealias RewardsViewModel = WalletViewModel
