/*
 * Sends InitEvent, then LoadEvent, to the BattleLogViewModel each time it is invoked.
 */
package app.compose

import kotlinx.coroutines.CoroutineScope
import ui.battlelog.BattleLogViewModel
import ui.battlelog.BottomSheetState.ErrorMessageEvent as LoadEvent
import ui.battlelog.BottomSheetState.OpenSheet as InitEvent

class ActionSendCoroutine(private val sink: BattleLogViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        sink.onEvent(InitEvent)
        sink.onEvent(LoadEvent)
    }
}
