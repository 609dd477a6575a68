/*
 * Stand-ins for CameraX's PreviewView (PreviewLayout) and its two implementations (a SurfaceView
 * or a TextureView that the camera draws into): the view's implementation, mode, transform and
 * stream state. No camera runs on this host, so no frame is drawn.
 */
package preview

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import common.SurfaceRequest
import java.util.concurrent.atomic.AtomicReference

/** Whether the preview streams frames. */
enum class StreamState { IDLE, STREAMING }

/** A preview's stream state, observed by the app. */
open class StreamStateData(initial: StreamState) {
    private val state: MutableState<StreamState> = mutableStateOf(initial)

    fun d(): Any? = state.value

    fun set(value: StreamState) {
        state.value = value
    }
}

/** How the preview surface's content is placed in the view. */
open class PreviewTransform

abstract class PreviewImplementation(@JvmField val view: PreviewLayout, @JvmField val transform: PreviewTransform) {
    abstract fun onSurfaceRequested(request: SurfaceRequest, listener: Any?)
}

open class SurfaceImplementation(view: PreviewLayout, transform: PreviewTransform) : PreviewImplementation(view, transform) {
    @JvmField var request: SurfaceRequest? = null

    override fun onSurfaceRequested(request: SurfaceRequest, listener: Any?) {
        this.request = request
    }
}

open class TextureImplementation(view: PreviewLayout, transform: PreviewTransform) : PreviewImplementation(view, transform) {
    @JvmField var released: Boolean = false
    @JvmField var completerRef: AtomicReference<Any?>? = null
    @JvmField var request: SurfaceRequest? = null

    override fun onSurfaceRequested(request: SurfaceRequest, listener: Any?) {
        this.request = request
    }
}

open class PreviewLayout(context: Context) : FrameLayout(context) {
    /** 0 performance (a SurfaceView), 1 compatible (a TextureView). */
    @JvmField var implementationMode: Int = 0
    @JvmField val transform = PreviewTransform()
    @JvmField var implementation: PreviewImplementation = SurfaceImplementation(this, transform)
    @JvmField var cameraInfo: Any? = null
    @JvmField val streamState = StreamStateData(StreamState.IDLE)
    @JvmField val observerRef = AtomicReference<Any?>()

    companion object {
        /** A TextureView is used in compatible mode. */
        @JvmStatic
        fun shouldUseTextureView(request: SurfaceRequest, mode: Int): Boolean = mode == 1
    }
}
