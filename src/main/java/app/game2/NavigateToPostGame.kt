/*
 * Matchmaking event that carries web data for moving to the post-game flow.
 */
package app.game2

data class NavigateToPostGame(val webData: String) : MatchmakingEvent()
