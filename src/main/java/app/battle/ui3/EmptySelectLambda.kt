/*
 * An OnSelect action that resets the bottom sheet to EmptyState through onResult, and only
 * afterwards calls gate.b().
 */
package app.battle.ui3

import app.friends3.ChangeBottomSheetStateEvent
import app.friends3.EmptyState
import w0.v3_2

private class EmptySelectLambda(val onResult: (ChangeBottomSheetStateEvent) -> Unit, private val gate: v3_2) :
    OnSelect {
    override suspend operator fun invoke() {
        onResult(ChangeBottomSheetStateEvent(EmptyState))
        gate.b()
    }
}
