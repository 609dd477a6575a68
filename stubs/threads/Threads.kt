/*
 * Stand-in for CameraX's Threads.isMainThread.
 */
package threads

import android.os.Looper

object Threads {
    @JvmStatic
    fun isMainThread(): Boolean = Looper.getMainLooper().thread === Thread.currentThread()
}
