/*
 * Suspending block that sends a remove-friend click, then a bottom sheet state change with null,
 * through the given sink, and calls hide on the host last.
 */
package app.actions

import app.eltavan.ChangeBottomSheetState
import app.eltavan.RemoveFriendClickedEvent
import kotlinx.coroutines.CoroutineScope
import concludeTournament.ComposeIcon

class SuspendEmitLambda(
    val block: Function1<Any?, Unit>,
    val host: ComposeIcon,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        block.invoke(RemoveFriendClickedEvent)
        block.invoke(ChangeBottomSheetState(null))
        host.hide()
    }
}
