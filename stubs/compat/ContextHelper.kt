/*
 * Stand-in for androidx.core's ContextCompat.getMainExecutor: an executor on the main looper.
 */
package compat

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

object ContextHelper {
    @JvmStatic
    fun getMainExecutor(context: Context): Executor {
        val handler = Handler(Looper.getMainLooper())
        return Executor { if (!handler.post(it)) throw java.util.concurrent.RejectedExecutionException("$handler is shutting down") }
    }
}
