/*
 * Matchmaking event sent when the game's web view is ready (EventDispatcher mode 20); it carries
 * nothing.
 */
package app.game2

object WebViewReady : MatchmakingEvent()
