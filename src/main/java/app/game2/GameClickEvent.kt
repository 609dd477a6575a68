/*
 * The matchmaking event a game tap sends (EventDispatchAction variant 19).
 */
package app.game2

object GameClickEvent : MatchmakingEvent()
