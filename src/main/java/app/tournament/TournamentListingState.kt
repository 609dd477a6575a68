/*
 * Snapshot the tournament screen renders: loading flag, error, filtered list and shown status.
 */
package app.tournament

import app.model.TournamentModel
import status.TournamentStatus

data class TournamentListingState(
    val isLoading: Boolean,
    val error: String?,
    val tournamentList: List<TournamentModel>,
    val tournamentType: TournamentStatus?
)
