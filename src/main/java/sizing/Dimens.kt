/*
 * The app's screen-relative sizes under the name the pager screens use (sizing.Dimens).
 * Widths scale with the screen, heights are the design heights and text sizes scale with both
 * (dc.i_2). Sizes are plain dp floats and text sizes packed TextUnit longs, as R8 left them.
 */
package sizing

object Dimens {
    @JvmStatic fun heightDp(value: Int): Float = dc.i_2.height(value.toDouble())
    @JvmStatic fun heightDp(value: Double): Float = dc.i_2.height(value)
    @JvmStatic fun widthDp(value: Int): Float = dc.i_2.width(value.toDouble())
    @JvmStatic fun widthDp(value: Double): Float = dc.i_2.width(value)
}
