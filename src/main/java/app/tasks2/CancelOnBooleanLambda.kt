/*
 * Adapts a Boolean callback so that it posts variant 1 of the listener task to the executor unless
 * the signal is cancelled. The Boolean value itself is ignored.
 */
package app.tasks2

import android.os.CancellationSignal
import java.util.concurrent.Executor

class CancelOnBooleanLambda(
    private val signal: CancellationSignal?,
    private val executor: Executor,
    private val listener: i2.d_2,
) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) = signal.runIfNotCancelled(
        ExecutorInvokeLambda(
            executor,
            listener,
            1
        )
    )
}
