/*
 * Suspend block that hides its ComposeIcon controller and does not use the scope it receives.
 */
package app.gamepopup

import concludeTournament.ComposeIcon
import kotlinx.coroutines.CoroutineScope

internal class ControllerCallLambda(
    private val controller: ComposeIcon
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        controller.hide()
    }
}
