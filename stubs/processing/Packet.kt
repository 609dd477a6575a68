/*
 * Stand-in for CameraX's processing Packet: an image (or its JPEG bytes) with its Exif, format,
 * size, crop, rotation, sensor-to-buffer transform and capture result.
 */
package processing

import android.graphics.Matrix
import android.graphics.Rect
import android.util.Size
import imageutil.Exif

class Packet(
    val data: Any,
    val exif: Exif?,
    val format: Int,
    val size: Size,
    val cropRect: Rect,
    val rotationDegrees: Int,
    val sensorToBufferTransform: Matrix,
    val captureResult: Any?,
)
