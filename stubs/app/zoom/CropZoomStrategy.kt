/*
 * Stand-in for CameraX camera2's crop-region zoom strategy (devices without a zoom ratio range):
 * its maximum zoom is the sensor's maximum digital zoom.
 */
package app.zoom

import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import app.cameracompat.CameraCharacteristicsWrapper
import app.cameracontrol.ZoomStrategy

class CropZoomStrategy : ZoomStrategy {
    var cropRegion: Rect? = null
    var pendingResult: Any? = null
    var characteristics: CameraCharacteristicsWrapper? = null

    override fun maxZoom(): Float =
        characteristics?.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM)?.coerceAtLeast(1f) ?: 1f

    override fun minZoom(): Float = 1f
}
