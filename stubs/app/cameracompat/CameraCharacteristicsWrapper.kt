/*
 * Stand-in for CameraX camera2's CameraCharacteristicsCompat: reads a camera's characteristics.
 * No camera exists on this host; the characteristics come from whoever made the wrapper.
 */
package app.cameracompat

import android.hardware.camera2.CameraCharacteristics

class CameraCharacteristicsWrapper(private val characteristics: CameraCharacteristics?) {
    fun <T> get(key: CameraCharacteristics.Key<T>): T? = characteristics?.get(key)
}
