/*
 * The app's screen-relative sizes under the readable names its Compose screens import: widths
 * scale with the screen's width, heights are the design heights, text sizes scale with the mean
 * of both ratios (dc.i_2 does the arithmetic). Screens written against Compose's units get Dp and
 * TextUnit; the R8-style ones, which pass dp as plain floats, get Float.
 */
package app.util3

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

fun widthDp(value: Int): Dp = dc.i_2.width(value.toDouble()).dp
fun widthDp(value: Double): Dp = dc.i_2.width(value).dp
fun heightDp(value: Int): Dp = dc.i_2.height(value.toDouble()).dp
fun heightDp(value: Double): Dp = dc.i_2.height(value).dp
fun dpWidth(value: Int): Dp = widthDp(value)
fun dpHeight(value: Int): Dp = heightDp(value)
fun intWidthScale(value: Int): Dp = widthDp(value)
@JvmName("intWidthScaleOf") fun Int.intWidthScale(): Dp = widthDp(this)
fun intToFloatDp(value: Int): Dp = heightDp(value)
@JvmName("intToFloatDpOf") fun Int.intToFloatDp(): Dp = heightDp(this)
fun Int.toScaledWidth(): Dp = widthDp(this)
fun Double.toScaledWidthExact(): Dp = widthDp(this)
fun Int.toScaledHeight(): Dp = heightDp(this)
fun Double.toScaledHeightExact(): Dp = heightDp(this)
fun scaledDp(value: Int): Dp = widthDp(value)
fun scaledDp(value: Double): Dp = widthDp(value)
fun scaleIntToScreen(value: Int): Dp = heightDp(value)

fun scaledSp(value: Int): TextUnit = dc.i_2.textSize(value.toDouble())
fun scaledSp(value: Double): TextUnit = dc.i_2.textSize(value)
fun intToSp(value: Int): TextUnit = scaledSp(value)
fun scaleDoubleToScreen(value: Double): TextUnit = scaledSp(value)

fun dpWidthScale(value: Int): Float = dc.i_2.width(value.toDouble())
fun dpWidthScale(value: Double): Float = dc.i_2.width(value)
fun dpHeightScale(value: Int): Float = dc.i_2.height(value.toDouble())
fun scaledWidth(value: Int): Float = dc.i_2.width(value.toDouble())
fun scaledWidthExact(value: Double): Float = dc.i_2.width(value)
fun scaledHeight(value: Int): Float = dc.i_2.height(value.toDouble())
fun scaledHeightExact(value: Double): Float = dc.i_2.height(value)
