/*
 * Tournament event that carries the id of the tournament to unsubscribe from.
 */
package tournament

data class UnsubscribeTournament(val tournamentId: String) : TournamentEvent()
