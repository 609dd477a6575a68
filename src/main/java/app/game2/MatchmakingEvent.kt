/*
 * Base of the one-off events the matchmaking screen receives from MatchmakingViewModel.
 */
package app.game2

abstract class MatchmakingEvent
