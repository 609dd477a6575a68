/*
 * Stand-ins for CameraX and Compose UI types under the decompiled package "common": the Preview
 * use case (its class names the preview config's target), a surface request from a camera (the
 * camera it is for and the listeners told of its transformation), the provider that answers it,
 * and Compose's internal pointer event (the changes by id and the platform event). No camera
 * runs on this host, so nothing requests a surface.
 */
package common

import androidx.camera.core.impl.O_2
import collection.LongMap
import java.util.concurrent.Executor

open class Preview

/** The camera a surface is requested for: its info (o) and its state observable (f). */
interface RequestingCamera {
    fun o(): Any?

    fun f(): CameraObservable
}

/** An observable whose observers are kept with their executors. */
open class CameraObservable {
    @JvmField val observers: Any = HashMap<Any?, O_2>()
}

open class SurfaceRequest(@JvmField val camera: RequestingCamera) {
    private val listeners = ArrayList<Pair<Executor, Any?>>()

    fun addListener(executor: Executor, listener: Any?) {
        listeners.add(executor to listener)
    }
}

interface SurfaceProvider {
    fun onSurfaceRequested(request: SurfaceRequest)
}

open class InternalPointerEvent(@JvmField val changes: LongMap, @JvmField val platformEvent: Any?)
