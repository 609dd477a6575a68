/*
 * Holds a callback and wallet state; emitStartPracticeFlow sends StartPracticeFlow with the
 * selected game, which may be null.
 */
package app.game3

import game.match.PlayNowState
import game.match.StartPracticeFlow
import kotlinx.coroutines.CoroutineScope

class WalletResultSuspendLambda(
    private val onResult: (Any?) -> Unit,
    private val wallet: PlayNowState
) : suspend (CoroutineScope) -> Unit {
    /** The job a callback launches (DeferredAction's default kind). */
    override suspend fun invoke(scope: CoroutineScope) = emitStartPracticeFlow()

    fun emitStartPracticeFlow() {
        onResult(StartPracticeFlow(wallet.selectedGame))
    }
}
