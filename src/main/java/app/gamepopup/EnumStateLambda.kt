/*
 * Suspend block that hands a ChallengeDataStore and a GameUiStateDefaults value to
 * CoroutineUtils.selectIndex, so reordering that enum's constants changes which index is selected.
 */
package app.gamepopup

import kotlinx.coroutines.CoroutineScope
import state.ChallengeDataStore
import state.CoroutineUtils
import gamepopup.GameUiStateDefaults

internal class EnumStateLambda(
    private val store: ChallengeDataStore,
    private val state: GameUiStateDefaults
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // The enum's position is used as the target index.
        CoroutineUtils.selectIndex(store, state.ordinal)
    }
}
