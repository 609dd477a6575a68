/*
 * The app's screen-relative sizes under the name the battle composables use (uiutil.UiUtils).
 * Widths scale with the screen, heights are the design heights and text sizes scale with both
 * (dc.i_2). Sizes are plain dp floats and text sizes packed TextUnit longs, as R8 left them.
 */
package uiutil

import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

object UiUtils {
    @JvmStatic fun dp(value: Int): Float = dc.i_2.width(value.toDouble())
    @JvmStatic fun dp(value: Double): Float = dc.i_2.width(value)
    @JvmStatic fun dpOf(value: Int): Float = dc.i_2.height(value.toDouble())
    @JvmStatic fun dpOf(value: Double): Float = dc.i_2.height(value)
    @JvmStatic fun heightDp(value: Int): Float = dc.i_2.height(value.toDouble())
    @JvmStatic fun heightDp(value: Double): Float = dc.i_2.height(value)
    @JvmStatic fun widthDpOf(value: Int): Float = dc.i_2.width(value.toDouble())
    @JvmStatic fun widthDpOf(value: Double): Float = dc.i_2.width(value)
    @JvmStatic fun sp(value: Int): Long = dc.i_2.textSize(value.toDouble()).packedValue
    @JvmStatic fun sp(value: Double): Long = dc.i_2.textSize(value).packedValue
    @JvmStatic fun spOf(value: Int): Long = dc.i_2.textSize(value.toDouble()).packedValue
    @JvmStatic fun spOf(value: Double): Long = dc.i_2.textSize(value).packedValue

    /** An ISO date-time as day, month and year ("16 Dec 2026"); text that is no ISO date stays as it is. */
    @JvmStatic fun formatDate(isoDate: String): String =
        runCatching { ZonedDateTime.parse(isoDate, DateTimeFormatter.ISO_DATE_TIME) }
            .map { it.withZoneSameInstant(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)) }
            .getOrDefault(isoDate)
}
