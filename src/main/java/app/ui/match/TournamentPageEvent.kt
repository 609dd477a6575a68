/*
 * The tournament page's own events (TournamentContent sends them to TournamentDetailViewModel's
 * onEvent): the page was opened, came back to the foreground (Refresh, which reloads the
 * tournament), or showed its message. The dialog toggle is one of them too.
 */
package app.ui.match

import tournament.TournamentEvent

abstract class TournamentPageEvent : TournamentEvent() {
    data class Refresh(val tournamentId: String) : TournamentPageEvent()
    object ScreenOpened : TournamentPageEvent()
    object MessageShown : TournamentPageEvent()
}
