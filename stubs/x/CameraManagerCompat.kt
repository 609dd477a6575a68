/*
 * Stand-in for CameraX's camera2 compat layer under R8's names (x): e_2 is
 * CameraAccessExceptionCompat, h_2 CameraManagerCompat over the platform camera manager, whose a(id)
 * gives the camera's characteristics (CameraCharacteristicsCompat, read with a(key)).
 */
package x

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager

class e_2(message: String?, cause: Throwable?) : Exception(message, cause)

class h_2(private val manager: CameraManager) {
    fun a(cameraId: String): Characteristics = try {
        Characteristics(manager.getCameraCharacteristics(cameraId))
    } catch (e: CameraAccessException) {
        throw e_2(e.message, e)
    }

    class Characteristics(private val characteristics: CameraCharacteristics) {
        fun <T> a(key: CameraCharacteristics.Key<T>): T? = characteristics.get(key)
    }
}
