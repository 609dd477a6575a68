/*
 * Stand-ins for CameraX's image-capture types under the names the decompiled capture code uses:
 * the capture error, a captured image (ImageProxy with its planes) and the resolution info of a
 * stream. No camera runs on this host; these carry images the code is handed.
 */
package camera

import android.graphics.Rect
import android.util.Size
import java.nio.ByteBuffer

class ImageCaptureException(message: String, cause: Throwable?) : Exception(message, cause)

interface ImageProxy : AutoCloseable {
    fun getFormat(): Int
    fun getWidth(): Int
    fun getHeight(): Int
    fun getPlanes(): Array<PlaneProxy>

    interface PlaneProxy {
        fun getBuffer(): ByteBuffer
        fun getRowStride(): Int
        fun getPixelStride(): Int
    }
}

data class ResolutionInfo(val resolution: Size, val cropRect: Rect, val rotationDegrees: Int)
