/*
 * Holds a callback and wallet state; emitStartPracticeFlow sends StartPracticeFlow with the
 * selected game, which may be null.
 */
package app.game3

import game.match.PlayNowState
import game.match.StartPracticeFlow

class WalletResultSuspendLambda(
    private val onResult: (Any?) -> Unit,
    private val wallet: PlayNowState
) {
    fun emitStartPracticeFlow() {
        onResult(StartPracticeFlow(wallet.selectedGame))
    }
}
