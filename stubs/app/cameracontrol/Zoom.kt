/*
 * Stand-ins for CameraX camera2's zoom control pieces: the camera controller that capture-result
 * listeners register with, the zoom strategy interface and its zoom-ratio-range strategy, and the
 * listener that feeds capture results back to the zoom owner.
 */
package app.cameracontrol

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.TotalCaptureResult
import app.cameracompat.CameraCharacteristicsWrapper

fun interface CaptureResultListener {
    /** Returns true when the listener is done and may be removed. */
    fun onCaptureResult(result: TotalCaptureResult): Boolean
}

open class CameraController {
    private val listeners = java.util.concurrent.CopyOnWriteArraySet<CaptureResultListener>()

    fun addCaptureResultListener(listener: CaptureResultListener) {
        listeners.add(listener)
    }

    fun removeCaptureResultListener(listener: CaptureResultListener) {
        listeners.remove(listener)
    }

    fun onCaptureResult(result: TotalCaptureResult) {
        listeners.filter { it.onCaptureResult(result) }.forEach { listeners.remove(it) }
    }
}

interface ZoomStrategy {
    fun maxZoom(): Float
    fun minZoom(): Float
}

class RangeZoomStrategy(characteristics: CameraCharacteristicsWrapper) : ZoomStrategy {
    private val range = characteristics.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE)

    override fun maxZoom(): Float = range?.upper ?: 1f
    override fun minZoom(): Float = range?.lower ?: 1f
}

class ZoomResultListener(private val owner: Any) : CaptureResultListener {
    override fun onCaptureResult(result: TotalCaptureResult): Boolean = false
}
