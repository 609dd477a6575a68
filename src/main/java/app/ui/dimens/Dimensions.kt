/*
 * The app's screen-relative sizes under the name the match dialog use (app.ui.dimens.Dimensions).
 * Widths scale with the screen, heights are the design heights and text sizes scale with both
 * (dc.i_2). Sizes are Dp, as these callers use Compose's units.
 */
package app.ui.dimens

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object Dimensions {
    @JvmStatic fun scaled(value: Int): Dp = dc.i_2.width(value.toDouble()).dp
    @JvmStatic fun scaled(value: Double): Dp = dc.i_2.width(value).dp
}
