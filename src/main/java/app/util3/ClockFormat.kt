/*
 * A duration in milliseconds as minutes and seconds (125430 gives "02:05"), as the reward-ad
 * analytics report an ad's length.
 */
package app.util3

fun formatClock(durationMillis: Long): String {
    val seconds = durationMillis / 1000
    return String.format("%02d:%02d", seconds / 60, seconds % 60)
}

@JvmName("formatClockOf")
fun Long.formatClock(): String = formatClock(this)
