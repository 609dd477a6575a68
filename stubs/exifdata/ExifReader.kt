/*
 * Stand-in for the Exif reader CameraX wraps, over Android's ExifInterface.
 */
package exifdata

import android.media.ExifInterface
import java.io.InputStream

class ExifReader(input: InputStream) {
    val exif = ExifInterface(input)
}
