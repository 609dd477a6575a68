/*
 * The app's screen-relative sizes under the name the season and friends screens use (app.dimens.Dimens).
 * Widths scale with the screen, heights are the design heights and text sizes scale with both
 * (dc.i_2). Sizes are plain dp floats and text sizes packed TextUnit longs, as R8 left them.
 * pressEffect makes a button press run an action as well (R8 merged it here).
 */
package app.dimens

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.pointerInput

object Dimens {
    @JvmStatic fun pressEffect(modifier: K0.r_2, onPress: Function0<*>, composer: y0.m?, changed: Int): K0.r_2 =
        modifier.pointerInput(onPress) { detectTapGestures(onPress = { onPress.invoke() }) }
    @JvmStatic fun height(value: Int): Float = dc.i_2.height(value.toDouble())
    @JvmStatic fun height(value: Double): Float = dc.i_2.height(value)
    @JvmStatic fun preciseHeight(value: Int): Float = dc.i_2.height(value.toDouble())
    @JvmStatic fun preciseHeight(value: Double): Float = dc.i_2.height(value)
    @JvmStatic fun scaledHeight(value: Int): Float = dc.i_2.height(value.toDouble())
    @JvmStatic fun scaledHeight(value: Double): Float = dc.i_2.height(value)
    @JvmStatic fun scaledRadius(value: Int): Float = dc.i_2.width(value.toDouble())
    @JvmStatic fun scaledRadius(value: Double): Float = dc.i_2.width(value)
    @JvmStatic fun scaledSize(value: Int): Float = dc.i_2.width(value.toDouble())
    @JvmStatic fun scaledSize(value: Double): Float = dc.i_2.width(value)
    @JvmStatic fun scaledWidth(value: Int): Float = dc.i_2.width(value.toDouble())
    @JvmStatic fun scaledWidth(value: Double): Float = dc.i_2.width(value)
    @JvmStatic fun width(value: Int): Float = dc.i_2.width(value.toDouble())
    @JvmStatic fun width(value: Double): Float = dc.i_2.width(value)
    @JvmStatic fun scaledSp(value: Int): Long = dc.i_2.textSize(value.toDouble()).packedValue
    @JvmStatic fun scaledSp(value: Double): Long = dc.i_2.textSize(value).packedValue
    @JvmStatic fun scaledSpInt(value: Int): Long = dc.i_2.textSize(value.toDouble()).packedValue
    @JvmStatic fun scaledSpInt(value: Double): Long = dc.i_2.textSize(value).packedValue
}
