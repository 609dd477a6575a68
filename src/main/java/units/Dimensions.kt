/*
 * The app's screen-relative sizes under the name the friends screen and common helpers use (units.Dimensions).
 * Widths scale with the screen, heights are the design heights and text sizes scale with both
 * (dc.i_2). Sizes are plain dp floats and text sizes packed TextUnit longs, as R8 left them.
 */
package units

object Dimensions {
    @JvmStatic fun scaled(value: Int): Float = dc.i_2.width(value.toDouble())
    @JvmStatic fun scaled(value: Double): Float = dc.i_2.width(value)
    @JvmStatic fun fixed(value: Int): Float = dc.i_2.height(value.toDouble())
    @JvmStatic fun fixed(value: Double): Float = dc.i_2.height(value)
    @JvmStatic fun fromDouble(value: Int): Float = dc.i_2.height(value.toDouble())
    @JvmStatic fun fromDouble(value: Double): Float = dc.i_2.height(value)
}
