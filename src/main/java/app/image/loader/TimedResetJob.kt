/*
 * Hands the scope to i1_2.d with three handlers built from shared states, so the first two act on
 * the same flagA and the third on resultState.
 */
package app.image.loader

import app.callbacks.WebViewStateUpdater
import b0.i1_2
import c1.H_2
import y0.c0_2

class TimedResetJob(
    private val flagA: c0_2<Boolean>,
    private val startIndex: Int,
    private val countState: c0_2<(Int) -> Unit>,
    private val resultState: c0_2<Any?>,
) : suspend (H_2) -> Unit {
    override suspend fun invoke(scope: H_2) {
        // Uses codes 19 and 20 and a kind-0 reset job, where TimedResetAltJob uses 21, 22 and kind
        // 1.
        i1_2.d(
            scope,
            WebViewStateUpdater(flagA, 19),
            ResetAndNotifyJob(0, flagA, startIndex, countState),
            WebViewStateUpdater(resultState, 20),
        )
    }
}
