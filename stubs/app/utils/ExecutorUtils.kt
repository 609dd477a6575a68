/*
 * Stand-in for CameraX's CameraXExecutors.directExecutor: runs each task on the calling thread.
 */
package app.utils

import app.executors.InlineExecutor

object ExecutorUtils {
    private val DIRECT = InlineExecutor()

    @JvmStatic
    fun directExecutor(): InlineExecutor = DIRECT
}
