/*
 * Stand-in for CameraX's HighPriorityExecutor (camera-core's shared executors) under the readable
 * executors.* name the decompiled files give it: runs tasks one after another on a daemon thread
 * of maximum priority. instance holds the one shared executor once created.
 */
package executors

import java.util.concurrent.Executor
import java.util.concurrent.Executors

class HighPriorityExecutor(kind: Int) : Executor {
    private val delegate: Executor = when (kind) {
        0 -> Executors.newSingleThreadExecutor { task ->
            Thread(task, "CameraX-camerax_high_priority").apply {
                priority = Thread.MAX_PRIORITY
                isDaemon = true
            }
        }
        else -> throw IllegalStateException("HighPriorityExecutor kind $kind")
    }

    override fun execute(command: Runnable) = delegate.execute(command)

    companion object {
        @JvmField @Volatile var instance: HighPriorityExecutor? = null
    }
}
