/*
 * Hands the scope to i1_2.d with the same three-handler layout as TimedResetJob, sharing flagA
 * between the first two handlers.
 */
package app.image.loader

import app.callbacks.WebViewStateUpdater
import b0.i1_2
import c1.H_2
import y0.c0_2

class TimedResetAltJob(
    private val flagA: c0_2<Boolean>,
    private val startIndex: Int,
    private val countState: c0_2<(Int) -> Unit>,
    private val resultState: c0_2<Any?>,
) : suspend (H_2) -> Unit {
    override suspend fun invoke(scope: H_2) {
        // Uses codes 21 and 22 and a kind-1 reset job, where TimedResetJob uses 19, 20 and kind 0.
        i1_2.d(
            scope,
            WebViewStateUpdater(flagA, 21),
            ResetAndNotifyJob(1, flagA, startIndex, countState),
            WebViewStateUpdater(resultState, 22),
        )
    }
}
