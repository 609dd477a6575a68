/*
 * The app's screen-relative sizes under the name the home feed and its helpers use (dimens.Dimens).
 * Widths scale with the screen, heights are the design heights and text sizes scale with both
 * (dc.i_2). Sizes are plain dp floats and text sizes packed TextUnit longs, as R8 left them.
 */
package dimens

import android.content.Context
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

object Dimens {
    val appContext: Context get() = dc.i_2.context()

    @JvmStatic fun dp(value: Int): Float = dc.i_2.height(value.toDouble())
    @JvmStatic fun dp(value: Double): Float = dc.i_2.height(value)
    @JvmStatic fun scaledHeight(value: Int): Float = dc.i_2.height(value.toDouble())
    @JvmStatic fun scaledHeight(value: Double): Float = dc.i_2.height(value)
    @JvmStatic fun scaledWidth(value: Int): Float = dc.i_2.width(value.toDouble())
    @JvmStatic fun scaledWidth(value: Double): Float = dc.i_2.width(value)
    @JvmStatic fun widthDp(value: Int): Float = dc.i_2.width(value.toDouble())
    @JvmStatic fun widthDp(value: Double): Float = dc.i_2.width(value)
    @JvmStatic fun scaledSp(value: Int): Long = dc.i_2.textSize(value.toDouble()).packedValue
    @JvmStatic fun scaledSp(value: Double): Long = dc.i_2.textSize(value).packedValue
    @JvmStatic fun sp(value: Int): Long = dc.i_2.textSize(value.toDouble()).packedValue
    @JvmStatic fun sp(value: Double): Long = dc.i_2.textSize(value).packedValue
}

/** The home page's sizes as Compose units: width-scaled dp of a design size. */
val Double.scaledDp: Dp get() = dc.i_2.width(this).dp
val Int.scaledIntDp: Dp get() = dc.i_2.width(toDouble()).dp

/** The story pages' sizes: design heights and screen-scaled widths of a design size, as dp. */
val Int.scaledHeight: Dp get() = dc.i_2.height(toDouble()).dp
val Int.scaledWidth: Dp get() = dc.i_2.width(toDouble()).dp

/** The result screens' sizes as Compose units (app.util3's screen scaling): heights, widths, text. */
fun heightDp(value: Int): Dp = app.util3.heightDp(value)
fun heightDp(value: Double): Dp = app.util3.heightDp(value)
fun widthDp(value: Int): Dp = app.util3.widthDp(value)
fun widthDp(value: Double): Dp = app.util3.widthDp(value)
fun intToFloatDp(value: Int): Dp = app.util3.heightDp(value)
fun doubleToFloatDp(value: Double): Dp = app.util3.heightDp(value)
fun intWidthScale(value: Int): Dp = app.util3.widthDp(value)
fun doubleWidthScale(value: Double): Dp = app.util3.widthDp(value)
fun textSp(value: Int): TextUnit = app.util3.scaledSp(value)
fun textSp(value: Double): TextUnit = app.util3.scaledSp(value)
fun intToSp(value: Int): TextUnit = app.util3.scaledSp(value)
fun doubleToSp(value: Double): TextUnit = app.util3.scaledSp(value)
