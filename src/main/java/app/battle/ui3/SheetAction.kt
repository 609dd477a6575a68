/*
 * The friends challenge sheet's two buttons (BattleScaffoldContent index 0), chosen by kind: kind 0
 * confirms what the open sheet asks (removing a friend, or playing the picked mode against a
 * random player: the view model's RemoveFriendEvent acts on the sheet shown), kind 1 cancels.
 * Both hide the sheet first.
 */
package app.battle.ui3

import app.friends3.ChangeBottomSheetStateEvent
import app.friends3.GameChallengeState
import app.friends3.RemoveFriendEvent
import kotlinx.coroutines.launch

class SheetAction(
    private val kind: Int,
    private val scope: Ue.f_2,
    @Suppress("unused") private val state: GameChallengeState,
    private val onEvent: (Any) -> Unit,
    private val sheetState: w0.v3_2,
) : () -> Unit {
    override fun invoke() {
        scope.launch { sheetState.hide() }
        when (kind) {
            0 -> onEvent(RemoveFriendEvent)
            1 -> onEvent(ChangeBottomSheetStateEvent(null))
            else -> throw IllegalStateException("SheetAction kind $kind")
        }
    }
}
