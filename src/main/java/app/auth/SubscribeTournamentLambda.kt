/*
 * Wraps a tournament subscription as a callable object, and invoking it sends the stored
 * tournament id through the game API.
 */
package app.auth

import com.fenvetra.battlebucks.data.dto.request_body.TournamentSubscribeRequest

class SubscribeTournamentLambda(
    private val repository: GameRepository,
    private val tournamentId: String
) {
    suspend operator fun invoke() = repository.gameApi.subscribeTournament(TournamentSubscribeRequest(tournamentId))

}
