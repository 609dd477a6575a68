/*
 * Stand-in for the Facebook SDK's on-device model support that R8 merged into app.util: Tensor is
 * its float tensor (a shape and a flat row-major data array), ModelUtils its utilities (shape
 * size, the model folder, text to token ids), ModelConfig one model's asset settings and
 * ThresholdParser the owner of the threshold parsing that the crash shield guards. Only the
 * members that Helpers' kernels and config parsing call are here.
 */
package app.util

import java.io.File

class Tensor(shape: IntArray) {
    @JvmField
    var shape: IntArray = shape

    @JvmField
    var size: Int = ModelUtils.getShapeSize(shape)

    @JvmField
    var data: FloatArray = FloatArray(size)
}

object ModelUtils {
    /** The object itself, under the name the callers use for its instance. */
    @JvmStatic
    val instance: ModelUtils get() = this

    /** The number of values a tensor of this shape holds. */
    @JvmStatic
    fun getShapeSize(shape: IntArray): Int = shape.fold(1) { size, dimension -> size * dimension }

    /** The folder the models are kept in (facebook_ml under the app's files), or null before the app has a context. */
    @JvmStatic
    fun getModelDirectory(): File? {
        val context = dc.i_2.a ?: return null
        val directory = File(context.filesDir, "facebook_ml")
        return if (directory.exists() || directory.mkdirs()) directory else null
    }

    /** The text's UTF-8 bytes as token ids, cut or padded with zeros to 128. */
    fun vectorize(text: String): IntArray {
        val ids = IntArray(128)
        val bytes = text.trim().toByteArray(Charsets.UTF_8)
        for (index in 0 until minOf(bytes.size, ids.size)) ids[index] = bytes[index].toInt() and 0xff
        return ids
    }
}

class ModelConfig(
    @JvmField val useCase: String,
    @JvmField val assetUri: String?,
    @JvmField val rulesUri: String?,
    @JvmField val versionId: Int,
    @JvmField val thresholds: FloatArray?,
)

class ThresholdParser private constructor() {
    companion object {
        @JvmField
        val instance = ThresholdParser()
    }
}
