/*
 * Pointer-input block that builds a kind-0 ChallengeActionHandler over the scope, focus
 * controller, scaffold state and onDismiss, then suspends in detectTaps with that handler as
 * onTap.
 */
package app.battle.challenge

import focus.FocusController
import gestures.detectTaps
import material.SheetScaffoldState
import pointer.PointerScope
import scopes.TaskScope

class SheetExpandCoroutine(
    @JvmField val scope: TaskScope,
    @JvmField val focusController: FocusController,
    @JvmField val scaffoldState: SheetScaffoldState,
    @JvmField val onDismiss: () -> Unit,
) : suspend (PointerScope) -> Unit {
    override suspend fun invoke(pointerScope: PointerScope) {
        val handler = ChallengeActionHandler(0, scope, focusController, scaffoldState, onDismiss)
        pointerScope.detectTaps(onTap = handler)
    }
}
