/*
 * Builds a ValueSupplier over the repository with the argument 2, passes it through y0.d_2.L, and
 * calls b with a FlagArgs that carries onCollected as its receiver.
 */
package app.game

import Pe.J_2
import app.callbacks3.ValueSupplier
import app.challenge.ChallengeDataStore

class CollectFlowLambda(
    private val repository: ChallengeDataStore,
    private val onCollected: (Any?) -> Unit
) : suspend (J_2) -> Unit {

    override suspend fun invoke(scope: J_2) {
        val suspendFlow = ValueSupplier(repository, 2)
        y0.d_2.L(suspendFlow).b(FlagArgs(0, onCollected))
    }
}
