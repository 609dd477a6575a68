/*
 * Formats a count of seconds as an HH:mm:ss string. Each call is first logged to HyperLogger, and
 * also to logcat in debug builds of apps whose package name contains co.belrabex.
 */
package co.belrabex.hyperkyc.utils.extensions

import android.app.Application
import android.util.Log
import co.belrabex.hyperlogger.HyperLogger
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun Long.convertSecondsToHhMmSs(): String {
    // Tag is the caller's simple class name, with anonymous class suffixes stripped
    var tag = Throwable().stackTrace.firstOrNull()?.className?.substringAfterLast('.')
        ?: (this as Any).javaClass.canonicalName
        ?: "N/A"
    val matcher = ANON_CLASS_PATTERN.matcher(tag)
    if (matcher.find()) {
        tag = matcher.replaceAll("")
    }
    HyperLogger.getInstance().log(HyperLogger.Level.DEBUG, "$tag - convertSecondsToHhMmSs() called ")

    if (!isRelease()) {
        // The package name is read by reflection. Any failure yields an empty string, which never
        // matches the package check, so logcat printing is skipped.
        val packageName = runCatching {
            (Class.forName("android.app.AppGlobals")
                .getMethod("getInitialApplication")
                .invoke(null) as Application).packageName
        }.getOrDefault("")
        // Also print to logcat, but only for debug builds of the SDK's own apps
        if (isDebug() && packageName.contains("co.belrabex")) {
            var logcatTag = Throwable().stackTrace.firstOrNull()?.className?.substringAfterLast('.')
                ?: (this as Any).javaClass.canonicalName
                ?: "N/A"
            val logcatMatcher = ANON_CLASS_PATTERN.matcher(logcatTag)
            if (logcatMatcher.find()) {
                logcatTag = logcatMatcher.replaceAll("")
            }
            Log.println(Log.DEBUG, logcatTag, "convertSecondsToHhMmSs() called ")
        }
    }

    // Seconds become milliseconds, and formatting in UTC keeps the local offset out, so 3725 gives
    // 01:01:05. Values of a day or more wrap around, so 90000 gives 01:00:00.
    val date = Date(this * 1000)
    return SimpleDateFormat("HH:mm:ss", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }.format(date)
}
