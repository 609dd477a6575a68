/*
 * The app's screen-relative sizes and its short stat counts (formatCount) under the name the game
 * detail and tournament composables use (util.ScreenUtils).
 * Widths scale with the screen, heights are the design heights and text sizes scale with both
 * (dc.i_2). Sizes are Dp, as these callers use Compose's units.
 */
package util

import android.content.Context
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object ScreenUtils {
    val appContext: Context get() = dc.i_2.context()

    @JvmStatic fun heightDp(value: Int): Dp = dc.i_2.height(value.toDouble()).dp
    @JvmStatic fun heightDp(value: Double): Dp = dc.i_2.height(value).dp
    @JvmStatic fun heightDpOf(value: Int): Dp = dc.i_2.height(value.toDouble()).dp
    @JvmStatic fun heightDpOf(value: Double): Dp = dc.i_2.height(value).dp
    @JvmStatic fun widthDp(value: Int): Dp = dc.i_2.width(value.toDouble()).dp
    @JvmStatic fun widthDp(value: Double): Dp = dc.i_2.width(value).dp
    @JvmStatic fun widthDpOf(value: Int): Dp = dc.i_2.width(value.toDouble()).dp
    @JvmStatic fun widthDpOf(value: Double): Dp = dc.i_2.width(value).dp

    /** A count for a stat label: as is below 1000, else in thousands (1.2K) or millions (3.4M), one decimal kept when not zero. */
    @JvmStatic fun formatCount(value: Int): String = when {
        value >= 1_000_000 -> compact(value / 1_000_000.0) + "M"
        value >= 1_000 -> compact(value / 1_000.0) + "K"
        else -> value.toString()
    }

    private fun compact(value: Double): String {
        val tenths = (value * 10).toLong()
        return if (tenths % 10 == 0L) (tenths / 10).toString() else "${tenths / 10}.${tenths % 10}"
    }
}
