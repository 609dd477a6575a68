/*
 * Stand-in for TensorFlow Lite Support's ImageContainer: an image that can be read as a bitmap or
 * loaded into a tensor (loadBitmapIntoTensor is its obfuscated getTensorBuffer).
 */
package tensorimage

import android.graphics.Bitmap
import org.tensorflow.lite.DataType
import tensorbuffer.TensorBuffer

interface ImageContainer : Cloneable {
    fun getBitmap(): Bitmap
    fun getImageFormat(): ColorSpaceType
    fun loadBitmapIntoTensor(dataType: DataType): TensorBuffer
}
