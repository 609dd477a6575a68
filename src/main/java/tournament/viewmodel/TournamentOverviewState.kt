/*
 * What the tournament overview shows: the live and the upcoming tournaments, each list in the
 * order the server sent it.
 */
package tournament.viewmodel

import app.model.TournamentModel

data class TournamentOverviewState(
    val liveTournamentList: List<TournamentModel> = emptyList(),
    val upcomingTournamentList: List<TournamentModel> = emptyList(),
)
