/*
 * The two buttons of the friends page's bottom sheet (FriendsScreenContent kind 0, FriendsHeader):
 * kind 0 confirms the sheet (removes the friend or reports the player, SuspendEmitLambda), kind 1
 * cancels it (SuspendSingleEmitLambda); either closes the sheet in the page's scope.
 */
package app.actions

import Pe.O_2
import Ue.f_2
import w0.v3_2

class FriendsHeaderAction(
    @JvmField val onAction: Function1<Any?, Any?>,
    @JvmField val scope: f_2,
    @JvmField val onEvent: Function1<Any?, Any?>,
    @JvmField val sheetState: v3_2,
    // Selects which of the merged callback bodies runs.
    @JvmField val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        val sink: Function1<Any?, Unit> = { onEvent(it) }
        return when (kind) {
            0 -> O_2.o(scope, null, null, SuspendEmitLambda(sink, sheetState), 3)
            else -> O_2.o(scope, null, null, SuspendSingleEmitLambda(sink, sheetState), 3)
        }
    }
}
