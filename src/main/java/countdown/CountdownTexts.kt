/*
 * Countdown texts of the game screens: CountdownLabel shows the time left until a target time
 * ("yyyy-MM-dd HH:mm:ss", UTC) as HH:MM:SS, or HH:MM without seconds, with the days in front when
 * asked, and ticks once a second until the target passes (00:00:00 from then on).
 */
package countdown

import K0.r_2
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.delay
import r1.P_2

object CountdownTexts {
    @JvmStatic
    fun CountdownLabel(
        modifier: r_2?,
        targetTime: String,
        showDays: Boolean,
        showSeconds: Boolean,
        style: P_2?,
        composer: y0.m,
        changed: Int,
    ) {
        val target = remember(targetTime) { parseTime(targetTime) }
        val now = remember { mutableLongStateOf(System.currentTimeMillis()) }
        LaunchedEffect(targetTime) {
            while (now.longValue < target) {
                delay(1000)
                now.longValue = System.currentTimeMillis()
            }
        }
        val text = formatRemaining(target - now.longValue, showDays, showSeconds)
        w0.H4.b(text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65534)
    }

    /** The target time in milliseconds; an unreadable time counts as already passed. */
    @JvmStatic
    fun parseTime(time: String): Long {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        format.timeZone = TimeZone.getTimeZone("UTC")
        return try {
            format.parse(time)?.time ?: 0L
        } catch (e: java.text.ParseException) {
            0L
        }
    }

    @JvmStatic
    fun formatRemaining(remainingMillis: Long, showDays: Boolean, showSeconds: Boolean): String {
        val totalSeconds = maxOf(remainingMillis, 0L) / 1000
        val days = totalSeconds / 86400
        val hours = if (showDays) (totalSeconds % 86400) / 3600 else totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val clock = if (showSeconds) {
            String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, totalSeconds % 60)
        } else {
            String.format(Locale.US, "%02d:%02d", hours, minutes)
        }
        return if (showDays && days > 0) "${days}d $clock" else clock
    }
}
