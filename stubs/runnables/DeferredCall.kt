/*
 * Stand-in for a library runnable R8 merged (kind 28: hand a surface request to its provider on
 * the main thread).
 */
package runnables

import common.SurfaceProvider
import common.SurfaceRequest

class DeferredCall(private val kind: Int, private val target: Any?, private val argument: Any?) : Runnable {
    override fun run() {
        (target as SurfaceProvider).onSurfaceRequested(argument as SurfaceRequest)
    }
}
