/*
 * Suspending block that sends a bottom sheet state change with null through the given sink, then
 * calls hide on the host.
 */
package app.actions

import app.eltavan.ChangeBottomSheetState
import kotlinx.coroutines.CoroutineScope
import concludeTournament.ComposeIcon

class SuspendSingleEmitLambda(
    val block: Function1<Any?, Unit>,
    val host: ComposeIcon,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        block.invoke(ChangeBottomSheetState(null))
        host.hide()
    }
}
