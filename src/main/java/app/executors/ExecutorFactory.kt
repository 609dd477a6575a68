/*
 * Supplies, through h, a p0_2 built around an Executor that the container returns for a t_2 key
 * pairing one of four qualifier classes with Executor. The constructor's variant picks the
 * qualifier, and the companion holds one shared instance per variant.
 */
package app.executors

import H8.a_2
import H8.b_2
import H8.c_2
import H8.d_2
import L8.f_2
import L8.t_2
import Pe.p0_2
import java.util.concurrent.Executor
import u5.Q0_2

/**
 * Creates a dispatcher around the executor whose qualifier is chosen by [variant].
 * Variants other than 1, 2 and 3 use the [d_2]-qualified executor.
 */
class ExecutorFactory(@JvmField val variant: Int) : f_2 {

    override fun h(container: Q0_2): Any {
        // Variants 0 and 4 both fall to the else branch, so backgroundExecutor and
        // sequentialExecutor look up the same d_2-qualified executor.
        when (variant) {
            1 -> {
                val executor: Executor = container.b(t_2(a_2::class.java, Executor::class.java))
                return p0_2(executor)
            }

            2 -> {
                val executor: Executor = container.b(t_2(c_2::class.java, Executor::class.java))
                return p0_2(executor)
            }

            3 -> {
                val executor: Executor = container.b(t_2(b_2::class.java, Executor::class.java))
                return p0_2(executor)
            }

            else -> {
                val executor: Executor = container.b(t_2(d_2::class.java, Executor::class.java))
                return p0_2(executor)
            }
        }
    }

    companion object {
        @JvmField
        val backgroundExecutor = ExecutorFactory(0)

        @JvmField
        val blockingExecutor = ExecutorFactory(1)

        @JvmField
        val lightweightExecutor = ExecutorFactory(2)

        @JvmField
        val uiExecutor = ExecutorFactory(3)

        @JvmField
        val sequentialExecutor = ExecutorFactory(4)
    }
}
