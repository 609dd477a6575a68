/*
 * Adapts a Void callback so that it posts variant 2 of the listener task, through
 * ExecutorInvokeLambda, when not cancelled.
 */
package app.tasks2

import android.os.CancellationSignal
import java.util.concurrent.Executor

/**
 * Runs the listener's callback on the [Executor] unless the signal has been cancelled.
 */
class CancelOnVoidLambda(
    private val signal: CancellationSignal?,
    private val executor: Executor,
    private val listener: i2.d_2
): (Void?) -> Unit {
    /**
     * The cancellation check happens at callback time. Once the task is queued, a later cancel
     * does not remove it from the executor.
     */
    override fun invoke(p1: Void?) = signal.runIfNotCancelled(
        ExecutorInvokeLambda(
            executor,
            listener,
            2
        )
    )
}
