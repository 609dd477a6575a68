/*
 * The app's screen-relative sizes under the name the match screens use (app.ui.common.UiUtils).
 * Widths scale with the screen, heights are the design heights (dc.i_2). Sizes are plain dp
 * floats, as R8 left them.
 */
package app.ui.common

object UiUtils {
    @JvmStatic fun heightDp(value: Int): Float = dc.i_2.height(value.toDouble())
    @JvmStatic fun heightDp(value: Double): Float = dc.i_2.height(value)
    @JvmStatic fun widthDp(value: Int): Float = dc.i_2.width(value.toDouble())
    @JvmStatic fun widthDp(value: Double): Float = dc.i_2.width(value)
    @JvmStatic fun sizeDp(value: Int): Float = dc.i_2.width(value.toDouble())
    @JvmStatic fun sizeDp(value: Double): Float = dc.i_2.width(value)
    /** A footer label as the match card shows it before its amount, e.g. "Entry:". */
    @JvmStatic fun formatLabel(label: String): String = "$label:"
}
