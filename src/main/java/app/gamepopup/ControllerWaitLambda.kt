/*
 * Suspend block that calls hide on its ComposeIcon controller and ignores the scope argument.
 */
package app.gamepopup

import concludeTournament.ComposeIcon
import kotlinx.coroutines.CoroutineScope

internal class ControllerWaitLambda(
    private val controller: ComposeIcon
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        controller.hide()
    }
}
