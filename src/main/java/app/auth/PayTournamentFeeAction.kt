/*
 * When invoked, builds a PayTournamentFeeRequest from the tournament id and fee amount and submits
 * it through the game API.
 */
package app.auth

import com.fenvetra.battlebucks.data.dto.request_body.PayTournamentFeeRequest

class PayTournamentFeeAction(
    private val repository: GameRepository,
    private val tournamentId: String,
    private val feeAmount: String
) {
    suspend operator fun invoke() = repository.gameApi.payTournamentFee(PayTournamentFeeRequest(tournamentId, feeAmount))
}
