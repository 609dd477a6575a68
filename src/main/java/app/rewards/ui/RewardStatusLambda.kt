/*
 * Derives one fact about a reward on each call: kind 0 maps the first reward type to a currency
 * constant, kind 1 tests for locked, and any other kind tests for claimed.
 */
package app.rewards.ui

import com.fenvetra.battlebucks.data.dto.response_body.SolmeNoReward

/**
 * Several merged lambdas over one reward; [kind] selects which body [invoke] runs.
 */

class RewardStatusLambda(
    private val reward: SolmeNoReward,
    private val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // An empty type list falls through to UNKNOWN.
                when (reward.rewardType.firstOrNull()?.type) {
                    "coins" -> AuthRepository.COINS
                    "gems" -> AuthRepository.GEMS
                    else -> AuthRepository.UNKNOWN
                }
            }
            1 -> reward.status == "LOCKED"
            else -> reward.status == "CLAIMED"
        }
    }
}
