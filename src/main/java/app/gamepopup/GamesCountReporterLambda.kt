/*
 * Counts the games and the upcoming popular tournaments in a GamesNowState while the controller is
 * visible, and passes both counts as strings, with the current time in milliseconds, to a
 * callback.
 */
package app.gamepopup

import concludeTournament.ComposeIcon
import home.GamesNowState
import kotlinx.coroutines.CoroutineScope
import status.TournamentStatus

internal class GamesCountReporterLambda(
    private val controller: ComposeIcon,
    private val gamesData: GamesNowState,
    private val onResult: Function2<Map<String, String>, Long, Unit>
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // While the controller is hidden, the callback is never called.
        if (!controller.isVisible) return

        val availableCount = gamesData.games.size.toString()
        // Only UPCOMING tournaments count; for example, three with one upcoming give "1".
        val upcomingCount = gamesData.popularTournaments.count { tournament ->
            tournament.tournamentStatus == TournamentStatus.UPCOMING
        }.toString()

        val payload: Map<String, String> = mapOf(
            "available_games_count" to availableCount,
            "upcoming_games_count" to upcomingCount
        )

        onResult(payload, System.currentTimeMillis())
    }
}
