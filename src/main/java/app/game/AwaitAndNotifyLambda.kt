/*
 * Suspends until source.awaitReady returns, then hands a new RefreshRequested to onReady. If that
 * wait throws, onReady is never called.
 */
package app.game

import Pe.J_2
import concludeTournament.ComposeIcon
import gamedetail.RefreshRequested

class AwaitAndNotifyLambda(
    private val source: ComposeIcon,
    private val onReady: (RefreshRequested) -> Unit
) : suspend (J_2) -> Unit {
    override suspend fun invoke(scope: J_2) {
        source.awaitReady()
        onReady(RefreshRequested())
    }
}
