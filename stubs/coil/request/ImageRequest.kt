/*
 * Stand-in for Coil 2's ImageRequest: the data to show and how (decoder, crossfade, placeholder
 * and error drawables). The Compose stand-in's AsyncImage reads it; nothing is fetched.
 */
package coil.request

import android.content.Context
import coil.decode.Decoder

class ImageRequest private constructor(
    val context: Context,
    val data: Any?,
    val decoderFactory: Decoder.Factory?,
    val crossfade: Boolean,
    val placeholder: Int,
    val error: Int
) {
    class Builder(private val context: Context) {
        private var data: Any? = null
        private var decoderFactory: Decoder.Factory? = null
        private var crossfade = false
        private var placeholder = 0
        private var error = 0

        fun data(data: Any?) = apply { this.data = data }
        fun decoderFactory(factory: Decoder.Factory) = apply { decoderFactory = factory }
        fun crossfade(enable: Boolean) = apply { crossfade = enable }
        fun placeholder(drawableResId: Int) = apply { placeholder = drawableResId }
        fun error(drawableResId: Int) = apply { error = drawableResId }

        fun build() = ImageRequest(context, data, decoderFactory, crossfade, placeholder, error)
    }
}
