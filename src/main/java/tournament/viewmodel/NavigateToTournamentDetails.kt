/*
 * Open a tournament's detail page: what a tournament card's click hands to its navigate callback
 * (TournamentSelectAction, DeferredAction kind 13).
 */
package tournament.viewmodel

data class NavigateToTournamentDetails(val tournamentId: String, val tournamentName: String)
