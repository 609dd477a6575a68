/*
 * The play-now events that PlayNowViewModel.onEvent answers beside the ones in their own files
 * (reset, the feature check, the game-detail screen's launch notice, back in the sheet stack, the
 * launch done), the sheet that follows a picked mode, and the task run when starting a match
 * failed.
 */
package game.match

import app.base.ShowToast
import com.fenvetra.battlebucks.R
import kotlinx.coroutines.CoroutineScope

/** Clears the sheets and selections. */
object UnitState : UiState

object FeatureSet : UiState

/** Sent by the game-detail screen when the game it launched has started. */
object GameDetailEvent : UiState

/** Back in the sheet stack: the top sheet is popped. */
object LowBalanceEvent : UiState

/** The game was launched, so the launch flag is cleared. */
object PhoneAuthEvent : UiState

/** The launch effect (app.game3.PlayNowFlowComposable) is opening the game: the launch flag is cleared. */
object GameLaunchRequested : UiState

/** The sheet pushed after a mode was picked outside a challenge: who to play against. */
class ClearStateEvent private constructor() : BottomSheetState2 {
    companion object {
        @JvmField val instance = ClearStateEvent()
    }
}

/**
 * Starting a match failed: tells the user and clears the sheets and selections, so the flow can
 * start again. shouldNavigate is the flag the failed start was made with.
 */
class PlayNowErrorTask(private val shouldNavigate: Boolean, private val viewModel: PlayNowViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sendEffect(ShowToast(viewModel.resourceProvider.getString(R.string.something_went_wrong), true))
        viewModel.resetState()
    }
}
