/*
 * The battle log screen's model (the game's model of one log entry), its state and its events.
 * ChallengeFilter is the state: the battle logs shown, the filters picked, an error, whether a
 * load is running, whether the logs show in the web view and the player's id. BottomSheetState
 * holds the screen's events: open the battle log tab (OpenSheet), open the tournament log tab
 * (ErrorMessageEvent) and open a tournament from a log entry (ClearStateEvent); R8 gave them these
 * names.
 */
package ui.battlelog

import androidx.paging.PagingData

typealias ChallengeDetailModel = app.model.BattleLogModel

data class ChallengeFilter(
    val battleLogs: PagingData<ChallengeDetailModel>,
    val filters: List<String>,
    val error: String?,
    val isLoading: Boolean,
    val isWebView: Boolean,
    val userId: String?,
)

sealed class BottomSheetState {
    object OpenSheet : BottomSheetState()
    object ErrorMessageEvent : BottomSheetState()
    data class ClearStateEvent(val tournamentId: String, val tournamentName: String) : BottomSheetState()
}
