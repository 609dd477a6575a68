/*
 * Stand-in for CameraX PreviewStreamStateObserver's wait for the first capture result (R8 merged
 * the resolvers; kind 1): a capture callback is added to the camera and kept in the observer's
 * list, and the completer is completed by the camera's first frame, which never comes on this host.
 */
package app.resolve

import androidx.camera.core.impl.t_2
import app.concurrent.FutureCompleter
import app.concurrent.FutureResolver
import holders.Holder

class Resolver(
    private val observer: Holder,
    private val camera: t_2,
    private val callbacks: MutableList<Any>,
    private val kind: Int,
) : FutureResolver {
    override fun attachCompleter(completer: FutureCompleter): Any {
        val callback = Any()
        callbacks.add(callback)
        camera.captureCallbacks.add(callback)
        return "waitForCaptureResult"
    }
}
