/*
 * Tournament event that carries a tournament id and game name for loading details.
 */
package tournament

data class UpdateTournamentDetail(
    val tournamentId: String, val tournamentGameName: String
) : TournamentEvent()
