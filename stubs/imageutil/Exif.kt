/*
 * Stand-ins for CameraX's Exif helper (the Exif read from an image) and TransformUtils' normalized
 * rectangle.
 */
package imageutil

import android.graphics.RectF
import exifdata.ExifReader

class Exif(private val reader: ExifReader) {
    val orientation: Int get() = reader.exif.getAttributeInt(android.media.ExifInterface.TAG_ORIENTATION, 0)
}

object TransformUtils {
    @JvmField
    val NORMALIZED_RECT = RectF(-1f, -1f, 1f, 1f)
}
