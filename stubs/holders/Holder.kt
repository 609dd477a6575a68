/*
 * Stand-in for CameraX's PreviewStreamStateObserver (its fields under the decompiled names): the
 * camera info (source, also cameraImpl), the stream-state data (state), the preview implementation
 * (extra), the last state set (current), whether a stream flow has started (enabled, also
 * isPending) and its future.
 */
package holders

import preview.StreamState
import preview.StreamStateData
import java.util.concurrent.Future

open class Holder {
    @JvmField var enabled: Boolean = false
    @JvmField var source: Any? = null
    @JvmField var state: StreamStateData? = null
    @JvmField var extra: Any? = null
    @JvmField var current: StreamState? = null
    @JvmField var pendingFuture: Future<*>? = null

    var isPending: Boolean
        get() = enabled
        set(value) {
            enabled = value
        }

    val cameraImpl: Any? get() = source

    fun setState(newState: StreamState) {
        synchronized(this) {
            if (current == newState) return
            current = newState
        }
        state?.set(newState)
    }
}
