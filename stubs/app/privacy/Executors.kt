/*
 * Stand-ins for CameraX's CameraXExecutors under decompiled names: directExecutor as
 * getTertiaryInstance (runs each task on the calling thread), and mainThreadExecutor as
 * MainThreadExecutors.getMainHandler (posts each task to the main looper).
 */
package app.privacy

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

fun getTertiaryInstance(): Executor = app.utils.ExecutorUtils.directExecutor()

object MainThreadExecutors {
    @JvmStatic
    fun getMainHandler(): Executor {
        val handler = Handler(Looper.getMainLooper())
        return Executor { handler.post(it) }
    }
}
