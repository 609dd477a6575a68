/*
 * The app's screen scaling and its application context, under R8's name for them (dc.i_2; the
 * readable app.util3 helpers and the Dimens/ScreenUtils/UiUtils objects of the screens hand on to
 * it). Sizes are given for a 393.02 x 851.848 dp design screen: widths scale with the screen's
 * width in dp, heights are read as given (the design's heights fit every screen the app targets),
 * and text sizes scale with the mean of the width and height ratios. The context is set once when
 * the application's context holder is made (app.util3.AppContextHolder); reading a size before
 * that throws, as reading the lateinit appContext did.
 */
package dc

import android.content.Context
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

object i_2 {
    /** The application context. */
    @JvmField
    var a: Context? = null

    const val DESIGN_WIDTH = 393.01999
    const val DESIGN_HEIGHT = 851.84802

    @JvmStatic
    fun context(): Context =
        a ?: throw UninitializedPropertyAccessException("lateinit property appContext has not been initialized")

    private fun widthInDp(): Double = context().resources.displayMetrics.let { it.widthPixels / it.density.toDouble() }
    private fun heightInDp(): Double = context().resources.displayMetrics.let { it.heightPixels / it.density.toDouble() }

    /** A design width in dp scaled to this screen's width. */
    @JvmStatic
    fun width(value: Double): Float = (value * widthInDp() / DESIGN_WIDTH).toFloat()

    /** A design height in dp; the screen's height is read but the design height is kept. */
    @JvmStatic
    fun height(value: Double): Float {
        heightInDp()
        return value.toFloat()
    }

    /** A design text size scaled by the mean of the width and height ratios. */
    @JvmStatic
    fun textSize(value: Double): TextUnit =
        ((widthInDp() / DESIGN_WIDTH + heightInDp() / DESIGN_HEIGHT) / 2 * value).sp

    // R8's names
    @JvmStatic fun l(value: Int): Float = width(value.toDouble())
    @JvmStatic fun k(value: Double): Float = width(value)
    @JvmStatic fun h(value: Int): Float = height(value.toDouble())
    @JvmStatic fun g(value: Double): Float = height(value)
    @JvmStatic fun j(value: Int): Long = textSize(value.toDouble()).packedValue
    @JvmStatic fun i(value: Double): Long = textSize(value).packedValue

    /**
     * A count in compact form, thresholds from the largest down with truncating division: 2 500 000
     * gives "2M", 250 000 "2L" (lakhs), 1 500 "1k"; smaller and negative counts print plainly.
     */
    @JvmStatic
    fun x(count: Int): String = when {
        count >= 1_000_000 -> "${count / 1_000_000}M"
        count >= 100_000 -> "${count / 100_000}L"
        count >= 1_000 -> "${count / 1_000}k"
        else -> count.toString()
    }

    /** An ISO date-time as epoch milliseconds; text that is no such date throws DateTimeParseException. */
    @JvmStatic
    fun q(dateTime: String): Long =
        java.time.ZonedDateTime.parse(dateTime, java.time.format.DateTimeFormatter.ISO_DATE_TIME).toInstant().toEpochMilli()

    /** A coloured glow under the content, kept on the modifier chain (headless, nothing is drawn). */
    @JvmStatic
    fun r(modifier: K0.r_2, color: Long): K0.r_2 = modifier.then(K0.PlainElement("glow", color))
}
