/*
 * Posts one of three d_2 tasks for the listener to an executor, with the variant chosen by kind.
 */
package app.tasks2

import java.util.concurrent.Executor

class ExecutorInvokeLambda(private val executor: Executor, private val listener: i2.d_2, private val kind: Int) : () -> Unit {

    override fun invoke() {
        when (this.kind) {
            0 -> {
                // The branches differ only in the number passed to d_2. Any kind other than 0 or
                // 1, for example 5, behaves like 2.
                executor.execute(d_2(listener, 0))
            }
            1 -> {
                executor.execute(d_2(listener, 1))
            }
            else -> {
                executor.execute(d_2(listener, 2))
            }
        }
    }
}
