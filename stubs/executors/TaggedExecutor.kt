/*
 * Stand-in for the small executor (a library lambda) that runs a credential callback where it
 * is: on the calling thread.
 */
package executors

import java.util.concurrent.Executor

class TaggedExecutor(private val kind: Int) : Executor {
    override fun execute(command: Runnable) {
        command.run()
    }
}

/** CameraX's CameraXExecutors: the main-thread executor. */
object CameraExecutors {
    @JvmStatic
    fun mainThreadExecutor(): java.util.concurrent.Executor {
        val handler = android.os.Handler(android.os.Looper.getMainLooper())
        return java.util.concurrent.Executor { handler.post(it) }
    }
}
