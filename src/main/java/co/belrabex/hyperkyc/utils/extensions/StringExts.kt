/*
 * Checks whether a nullable string is an ISO 639 language code after logging the call. A null
 * receiver never matches, and case is ignored.
 */
package co.belrabex.hyperkyc.utils.extensions

import android.app.Application
import android.util.Log
import co.belrabex.hyperlogger.HyperLogger
import java.util.Locale

internal fun String?.isValidLangCode(): Boolean {
    val level = HyperLogger.Level.DEBUG
    val logger = HyperLogger.getInstance()
    // Tag is the calling class's simple name, with anonymous class suffixes stripped
    var tag = Throwable().stackTrace.firstOrNull()?.className?.substringAfterLast('.')
        ?: this?.javaClass?.canonicalName ?: "N/A"
    val anonMatcher = ANON_CLASS_PATTERN.matcher(tag)
    if (anonMatcher.find()) {
        tag = anonMatcher.replaceAll("")
    }
    val message = "isValidLangCode(): called with $this"
    logger.log(level, "$tag - $message ")
    if (!isRelease()) {
        // The package name is read through reflection. Any failure is swallowed and the default is
        // used, so logging never throws.
        val packageName = runCatching {
            (Class.forName("android.app.AppGlobals")
                .getMethod("getInitialApplication")
                .invoke(null) as Application).packageName
        }.getOrDefault("")
        // Also print to logcat for debug builds of the SDK's own apps
        if (isDebug() && packageName.contains("co.belrabex")) {
            // Builds the logcat tag the same way as the logger tag above.
            var debugTag = Throwable().stackTrace.firstOrNull()?.className?.substringAfterLast('.')
                ?: this?.javaClass?.canonicalName ?: "N/A"
            val debugMatcher = ANON_CLASS_PATTERN.matcher(debugTag)
            if (debugMatcher.find()) {
                debugTag = debugMatcher.replaceAll("")
            }
            Log.println(Log.DEBUG, debugTag, "$message ")
        }
    }
    // For example, "EN" matches "en" because case is ignored, while "eng" fails because the list
    // holds two-letter codes.
    return Locale.getISOLanguages().any {
        it.equals(this, true)
    }
}
