/*
 * Event to toggle a tournament's start notification, with the requested direction.
 */
package app.tournament

data class SubscribeTournament(val tournamentId: String, val gameName: String, val isSubscribed: Boolean):TournamentEvent()
