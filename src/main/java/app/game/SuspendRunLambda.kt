/*
 * Suspends until source.awaitLoaded returns and does nothing afterwards.
 */
package app.game

import Pe.J_2
import concludeTournament.ComposeIcon

class SuspendRunLambda(
    private val source: ComposeIcon
) : suspend (J_2) -> Unit {
    override suspend fun invoke(scope: J_2) {
        source.awaitLoaded()
    }
}
