/*
 * Waits on source.awaitReady, then passes a new RefreshRequested to onReady. A failed wait skips
 * the callback.
 */
package app.game

import Pe.J_2
import concludeTournament.ComposeIcon
import gamedetail.RefreshRequested

class AwaitThenNotifyLambda(
    private val source: ComposeIcon,
    private val onReady: (RefreshRequested) -> Unit
) : suspend (J_2) -> Unit {

    override suspend fun invoke(scope: J_2) {
        source.awaitReady()
        onReady(RefreshRequested())
    }
}
