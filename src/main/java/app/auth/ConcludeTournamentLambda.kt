/*
 * Captures tournamentId and data so gameApi.concludeTournament runs later, each time invoke is
 * called.
 */
package app.auth

import com.fenvetra.battlebucks.data.dto.request_body.ConcludeTournamentData

class ConcludeTournamentLambda(
    val owner: GameRepository,
    val tournamentId: String,
    val data: ConcludeTournamentData
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = owner.gameApi.concludeTournament(tournamentId, data)
}
