/*
 * The app's screen-relative sizes under the name the games and profile composables use (units.Dimens).
 * Widths scale with the screen, heights are the design heights and text sizes scale with both
 * (dc.i_2). Sizes are plain dp floats and text sizes packed TextUnit longs, as R8 left them.
 */
package units

object Dimens {
    @JvmStatic fun heightDp(value: Int): Float = dc.i_2.height(value.toDouble())
    @JvmStatic fun heightDp(value: Double): Float = dc.i_2.height(value)
    @JvmStatic fun heightOf(value: Int): Float = dc.i_2.height(value.toDouble())
    @JvmStatic fun heightOf(value: Double): Float = dc.i_2.height(value)
    @JvmStatic fun scaledHeight(value: Int): Float = dc.i_2.height(value.toDouble())
    @JvmStatic fun scaledHeight(value: Double): Float = dc.i_2.height(value)
    @JvmStatic fun scaledWidth(value: Int): Float = dc.i_2.width(value.toDouble())
    @JvmStatic fun scaledWidth(value: Double): Float = dc.i_2.width(value)
    @JvmStatic fun widthDp(value: Int): Float = dc.i_2.width(value.toDouble())
    @JvmStatic fun widthDp(value: Double): Float = dc.i_2.width(value)
    @JvmStatic fun widthOf(value: Int): Float = dc.i_2.width(value.toDouble())
    @JvmStatic fun widthOf(value: Double): Float = dc.i_2.width(value)
    @JvmStatic fun scaledSp(value: Int): Long = dc.i_2.textSize(value.toDouble()).packedValue
    @JvmStatic fun scaledSp(value: Double): Long = dc.i_2.textSize(value).packedValue
    @JvmStatic fun textSize(value: Int): Long = dc.i_2.textSize(value.toDouble()).packedValue
    @JvmStatic fun textSize(value: Double): Long = dc.i_2.textSize(value).packedValue
    @JvmStatic fun textSizeExact(value: Int): Long = dc.i_2.textSize(value.toDouble()).packedValue
    @JvmStatic fun textSizeExact(value: Double): Long = dc.i_2.textSize(value).packedValue
}
