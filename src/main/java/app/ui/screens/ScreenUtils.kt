/*
 * The app's screen-relative sizes under the name the compose helpers use (app.ui.screens.ScreenUtils).
 * Widths scale with the screen, heights are the design heights and text sizes scale with both
 * (dc.i_2). Sizes are plain dp floats and text sizes packed TextUnit longs, as R8 left them.
 */
package app.ui.screens

import android.content.Context

object ScreenUtils {
    val appContext: Context get() = dc.i_2.context()

    @JvmStatic fun scaledDp(value: Int): Float = dc.i_2.width(value.toDouble())
    @JvmStatic fun scaledDp(value: Double): Float = dc.i_2.width(value)
    @JvmStatic fun scaledSp(value: Int): Long = dc.i_2.textSize(value.toDouble()).packedValue
    @JvmStatic fun scaledSp(value: Double): Long = dc.i_2.textSize(value).packedValue
}
