/*
 * The app's screen-relative sizes under the name the game detail and tournament composables use (util.ScreenUtils).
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
}
