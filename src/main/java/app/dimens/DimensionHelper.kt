/*
 * The app's screen-relative sizes under the name the reward dialog use (app.dimens.DimensionHelper).
 * Widths scale with the screen, heights are the design heights and text sizes scale with both
 * (dc.i_2). Sizes are plain dp floats and text sizes packed TextUnit longs, as R8 left them.
 */
package app.dimens

object DimensionHelper {
    @JvmStatic fun toSp(value: Int): Long = dc.i_2.textSize(value.toDouble()).packedValue
    @JvmStatic fun toSp(value: Double): Long = dc.i_2.textSize(value).packedValue
}
