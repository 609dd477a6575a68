/*
 * The app's screen-relative sizes under the name the page content use (dimens.Dimensions).
 * Widths scale with the screen, heights are the design heights and text sizes scale with both
 * (dc.i_2). Sizes are plain dp floats and text sizes packed TextUnit longs, as R8 left them.
 */
package dimens

object Dimensions {
    @JvmStatic fun dp(value: Int): Float = dc.i_2.height(value.toDouble())
    @JvmStatic fun dp(value: Double): Float = dc.i_2.height(value)
    @JvmStatic fun dpValue(value: Int): Float = dc.i_2.height(value.toDouble())
    @JvmStatic fun dpValue(value: Double): Float = dc.i_2.height(value)
}
