/*
 * What the game page sends its view model (GameDetailViewModel.handleEvent): load or reload the
 * game, open the game's info sheet, change or close the sheet, pick a 1v1 mode, show or hide the
 * low-balance dialog and the engine launch's progress (the practice button's DismissDialog and the
 * tracked TrackEventAction have files of their own). The sheets the page can show are
 * BottomSheetState.
 */
package gamedetail

import app.model.GameModeModel

sealed interface GameDetailEvent {
    /** The player left the matchmaking overlay. */
    object Cancel : GameDetailEvent
}

/** Loads the game's details (and its active tournaments) from the server; a null id loads none. */
data class GetGameDetailsEvent(val gameId: String?) : GameDetailEvent

/** Loads the details of the game already shown again. */
class RefreshRequested : GameDetailEvent

/** Shows (true) or hides (false) the low-balance dialog. */
data class BooleanEvent(val value: Boolean) : GameDetailEvent

/** Opens the sheet with the game's information. */
class OpenDetailsEvent : GameDetailEvent

/** Shows the given sheet, by default the play-now sheet of a picked mode; null closes it. */
data class ChangeBottomSheetStateEvent(val bottomSheet: BottomSheetState? = BottomSheetState.PlayNow) : GameDetailEvent

/** The 1v1 mode the player picked. */
data class OnChallengeModeSelectedEvent(val gameMode: GameModeModel) : GameDetailEvent

/** The engine is being opened with the state's payload; the launch request is consumed. */
object UnityLaunchStarted : GameDetailEvent

/** The engine was opened. */
object UnityLaunchCompleted : GameDetailEvent

sealed class BottomSheetState {
    /** The game's information (how to play). */
    object GameInfo : BottomSheetState()

    /** The play-now sheet of the selected tournament. */
    object PlayNow : BottomSheetState()

    /** No sheet: hidden for now, or closed by the player. */
    object Hidden : BottomSheetState()
    object Closed : BottomSheetState()
}
