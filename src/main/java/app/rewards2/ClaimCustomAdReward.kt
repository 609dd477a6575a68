/*
 * Event that claims an ad reward; onCompleted runs after the follow-up refresh succeeds.
 */
package app.rewards2

import app.tournament2.ActionLambda

data class ClaimCustomAdReward(
    val onCompleted: ActionLambda
) : AdsRewardEvent
