/*
 * What the tournament rewards screen shows: whether the prizes are loading, and the prize of each
 * rank in order.
 */
package app.tournament.selection

import com.fenvetra.battlebucks.data.dto.response_body.PrizeResult

data class TournamentRewardsState(
    val isLoading: Boolean = false,
    val rewards: List<PrizeResult> = emptyList(),
)
