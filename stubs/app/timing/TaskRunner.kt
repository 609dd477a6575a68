/*
 * Stand-in for OkHttp's task runner and task queue (R8 renamed them into app.timing): runs each
 * scheduled task on one background thread after its delay, and again after the delay its run
 * returns, until that is -1.
 */
package app.timing

import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class ItemQueue

class TaskRunner {
    private val executor = Executors.newSingleThreadScheduledExecutor { Thread(it, "TaskRunner").apply { isDaemon = true } }

    fun schedule(task: NamedItem, delayNanos: Long) {
        executor.schedule({
            val next = task.value
            if (next >= 0) schedule(task, next)
        }, delayNanos, TimeUnit.NANOSECONDS)
    }
}
