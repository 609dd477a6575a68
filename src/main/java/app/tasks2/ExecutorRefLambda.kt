/*
 * Posts an f_2 task built from the listener and an ObjectRef to the given executor.
 */
package app.tasks2

import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref

class ExecutorRefLambda(private val executor: Executor, private val listener: i2.d_2, private val ref: Ref.ObjectRef<*>) : () -> Unit {

    /**
     * The ref object itself is passed rather than its current element, so the task sees whatever
     * value the ref holds when the task reads it.
     */
    override fun invoke() = executor.execute(io.sentry.cache.f_2(4, listener, ref))
}
