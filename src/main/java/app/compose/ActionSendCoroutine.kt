/*
 * Sends InitEvent, then LoadEvent, to the BattleLogViewModel each time it is invoked.
 */
package app.compose

import Pe.CoroutineScope
import Qc.BattleLogViewModel
import Qc.InitEvent
import Qc.LoadEvent

class ActionSendCoroutine(private val sink: BattleLogViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        sink.onEvent(InitEvent)
        sink.onEvent(LoadEvent)
    }
}
