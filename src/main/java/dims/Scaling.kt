/*
 * The app's screen-relative sizes under the name the titled banner use (dims.Scaling).
 * Widths scale with the screen, heights are the design heights and text sizes scale with both
 * (dc.i_2). Sizes are plain dp floats and text sizes packed TextUnit longs, as R8 left them.
 */
package dims

object Scaling {
    @JvmStatic fun scaled(value: Int): Float = dc.i_2.height(value.toDouble())
    @JvmStatic fun scaled(value: Double): Float = dc.i_2.height(value)
}
