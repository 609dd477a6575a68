/*
 * Tournament event that carries the id of the tournament to subscribe to.
 */
package tournament

data class SubscribeTournament(val tournamentId: String) : TournamentEvent()
