/*
 * Wraps the given collector in a CollectorAdapter and passes it to the held flow.
 */
package app.auth

import collectors.CollectorAdapter

class CollectFlowLambda(
    private val flow: Se.k_2
) {
    suspend operator fun invoke(collector: Se.i_2) {
        flow.b(CollectorAdapter(collector, 5))
    }
}
