/*
 * Turns a two-argument UI callback into one of two claim flows chosen by kind, and casts each
 * constructor slot to a different type for each flow. Kind 0 finds a battle road reward by id,
 * sends a tracking event through trackEventFn, then calls the captured four-argument claim
 * function. Any other kind sends a daily reward claim to a view model and increments a shared
 * counter.
 */
package app.solmeno

import app.base.AnalyticsBuilder
import app.evromex.SolmeNoState
import app.evromex.TrackEvent
import app.claims.OnClaim
import app.claims.DailyRewardViewModel
import app.loading.DashboardState
import com.fenvetra.battlebucks.data.dto.response_body.SolmeNoReward
import home.GamesNowViewModel
import home.ToggleDailyRewardDialogBox
import kotlin.jvm.internal.Ref

// Shared callback: kind 0 handles a battle road reward claim, any other kind claims a daily reward.
class RewardClaimHandler(
    val kind: Int,
    val stateHolder1: Any?,
    val solmeNoStateFlow: Any?,
    val capturedHandleRewardClaim: Any?,
    val trackEventFn: (Any?) -> Unit
) : (Any?, Any?) -> Unit {

    /**
     * The argument and field types depend on kind, so a caller that passes the wrong types for its
     * kind gets a ClassCastException at the first cast that does not match.
     */
    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                val rewardId = first as String
                val trophiesRequired = second as Int
                val solmeNoData = (stateHolder1 as DashboardState).solmeNoData
                val allRewards = mutableListOf<SolmeNoReward>()
                // Rewards from every battle road go into one list, so a reward id is found
                // whichever road holds it.
                for (brTree in solmeNoData.battleRoads) {
                    allRewards.addAll(brTree.rewards)
                }

                val claimedReward = allRewards.find { it.id == rewardId }
                // An unknown reward id does nothing: no event is tracked and the claim function is
                // not called.
                if (claimedReward != null) {
                    val capturedTrophiesReq = trophiesRequired
                    val allBattleRoads = (solmeNoStateFlow as SolmeNoState).battleRoads
                    val matchingBR = allBattleRoads.find { it.id == claimedReward.solmeNoTierId }
                    val firstRewardType = claimedReward.rewardType.firstOrNull()
                    val rewardTypeStr = firstRewardType?.type ?: "unknown"
                    var claimedCoins = 0
                    // reward_amount adds up the values of every reward type, so values 50 and 20
                    // give "70", while reward_type reports only the first type.
                    for (rewardType in claimedReward.rewardType) {
                        claimedCoins += rewardType.value
                    }
                    val milestoneLabel = matchingBR?.tier ?: "unknown"

                    val capturedMilestone = milestoneLabel
                    val capturedTotalReward = claimedCoins
                    val capturedTrophiesForClaim = capturedTrophiesReq

                    trackEventFn.invoke(
                        TrackEvent(
                            "solmeno_claim_reward_clicked",
                            mapOf(
                                "milestone_level" to capturedMilestone,
                                "reward_type" to rewardTypeStr,
                                "reward_amount" to capturedTotalReward.toString(),
                                "trophies_required" to capturedTrophiesForClaim.toString(),
                                "level_locked" to "0",
                                "level_reward_locked" to "0"
                            )
                        )
                    )

                    val capturedRewardId = rewardId
                    val capturedReqTrophies = capturedTrophiesReq
                    // When no tier matches, the claim gets "0" here, while the tracking event
                    // above used "unknown".
                    val capturedUnlock = matchingBR?.tier ?: "0"

                    @Suppress("UNCHECKED_CAST")
                    (capturedHandleRewardClaim as (String, Int, String, String) -> Any?).invoke(
                        capturedRewardId,
                        capturedReqTrophies,
                        capturedUnlock,
                        rewardTypeStr
                    )
                }
            }
            else -> {
                // In the daily reward flow, first is the reward value and second is its type,
                // solmeNoStateFlow holds a DailyRewardViewModel, and the last slot holds an
                // IntRef.
                val rewardValue = first as Int
                val rewardType = second as String
                val viewModel = stateHolder1 as GamesNowViewModel
                viewModel.sendUiEffect(AnalyticsBuilder(1))
                (solmeNoStateFlow as DailyRewardViewModel).onEvent(
                    OnClaim(rewardValue, rewardType, trackEventFn)
                )
                // The IntRef increment comes after the claim event and the dialog toggle, and
                // whoever created that Ref sees the new count.
                viewModel.handleEvent(ToggleDailyRewardDialogBox(false, false))
                (capturedHandleRewardClaim as Ref.IntRef).element++
            }
        }
    }
}
