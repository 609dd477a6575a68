/*
 * Builds a four-argument callback that wraps its arguments, in the same order, into a ClaimReward
 * event sent to the view model.
 */
package app.tasks

import app.rewards.ClaimReward
import app.rewards.RewardsViewModel

fun RewardClaimHandler(actions: RewardsViewModel
): (String, Int, String, String) -> Unit = { rewardId, rewardIndex, milestoneLevel, rewardType ->
    actions.onEvent(
            ClaimReward(
                    rewardId,
                    rewardIndex,
                    milestoneLevel,
                    rewardType
                )
              )
}
