/*
 * Suspending block that only calls hide on the held host and ignores its scope.
 */
package app.actions

import kotlinx.coroutines.CoroutineScope
import concludeTournament.ComposeIcon

class SuspendWaitLambda(val host: ComposeIcon) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        host.hide()
    }
}
