/*
 * Sends the DismissDialog object to onEvent on every call without suspending.
 */
package app.game

import Pe.J_2
import gamedetail.DismissDialog

class EmitSignalLambda(
    private val onEvent: (DismissDialog) -> Unit
) : suspend (J_2) -> Unit {
    override suspend fun invoke(scope: J_2) {
        onEvent(DismissDialog)
    }
}
