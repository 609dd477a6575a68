/*
 * The play-now events that start and cancel a match (EventDispatchAction variants 24 and 25).
 */
package game.match

object MatchStartEvent : UiState

object MatchCancelEvent : UiState
