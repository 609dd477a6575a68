/*
 * Sends the stored tournament id to the game API's requestTournamentSubscription call and returns
 * its result directly.
 */
package app.auth

import com.fenvetra.battlebucks.data.dto.request_body.TournamentSubscribeRequest

class SubscribeTournamentAltLambda(
    private val repository: GameRepository,
    private val tournamentId: String
) {
    suspend operator fun invoke() = repository.gameApi.requestTournamentSubscription(TournamentSubscribeRequest(tournamentId))
}
