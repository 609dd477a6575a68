/*
 * Stand-in for a serial executor (WorkManager's and datatransport's): tasks run one after another
 * on the backing executor; scheduleNext starts the next queued task.
 */
package app.serial

import java.util.ArrayDeque
import java.util.concurrent.Executor

open class SerialExecutor(private val backing: Executor) : Executor {
    private val tasks = ArrayDeque<Runnable>()
    private var active: Runnable? = null

    /** The monitor execute and scheduleNext hold (this executor itself). */
    @JvmField val lock: Any = this

    @Synchronized
    override fun execute(command: Runnable) {
        tasks.add(Runnable {
            try {
                command.run()
            } finally {
                scheduleNext()
            }
        })
        if (active == null) scheduleNext()
    }

    @Synchronized
    fun scheduleNext() {
        active = tasks.poll()
        active?.let { backing.execute(it) }
    }
}
