/*
 * Loads the default remote config on the IO dispatcher. It reuses a pending prefetch when one
 * exists, and otherwise calls the fetch API with the cache directory and fallback JSON. Calls and
 * failures are logged to HyperLogger, and also to Logcat only in debug builds of host apps whose
 * package contains "co.belrabex". After logging, failures are rethrown.
 */
package co.belrabex.hyperkyc.data.network

import android.app.Application
import android.util.Log
import co.belrabex.hyperkyc.core.hv.models.HSDefaultRemoteConfig
import co.belrabex.hyperkyc.utils.extensions.ANON_CLASS_PATTERN
import co.belrabex.hyperkyc.utils.extensions.isDebug
import co.belrabex.hyperkyc.utils.extensions.isRelease
import co.belrabex.hyperlogger.HyperLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal suspend fun NetworkRepo.fetchDefaultRemoteConfig(
    cacheDir: File,
    defaultRemoteConfigJson: String
): HSDefaultRemoteConfig = withContext(Dispatchers.IO) {
    runCatching {
        val calledMessage = "fetchDefaultRemoteConfig() called with cacheDir = $cacheDir"
        HyperLogger.getInstance().log(
            HyperLogger.Level.DEBUG,
            "${logTag()} - $calledMessage "
        )
        // The outer release check skips the reflective package lookup entirely in release builds.
        if (!isRelease()) {
            val packageName = appPackageName()
            if (isDebug() && packageName.contains("co.belrabex")) {
                Log.println(Log.DEBUG, logTag(), "$calledMessage ")
            }
        }
        // Awaiting an existing prefetch avoids a second request; when no deferred is set, the API
        // is called directly.
        prefetchDefaultRemoteConfigDeferred?.await()
            ?: callDefaultRemoteConfigFetchAPI(
                cacheDir,
                defaultRemoteConfigJson = defaultRemoteConfigJson
            )
    }.onFailure { th ->
        val errorDetails = th.localizedMessage?.let { "\n$it" } ?: ""
        HyperLogger.getInstance().log(
            HyperLogger.Level.ERROR,
            "${logTag()} - fetchDefaultRemoteConfig() failed $errorDetails"
        )
        val packageName = appPackageName()
        if (isDebug() && packageName.contains("co.belrabex")) {
            Log.println(Log.ERROR, logTag(), "fetchDefaultRemoteConfig() failed $errorDetails")
        }
    }.getOrThrow()
}

// Tag from the calling class name, falling back to the scope's class, without anonymous-class suffixes.
@Suppress("NOTHING_TO_INLINE")
private inline fun CoroutineScope.logTag(): String {
    // Because the function is inlined, the first stack frame is the caller's, and only its simple
    // class name is kept.
    var tag = Throwable().stackTrace.firstOrNull()?.className?.substringAfterLast('.')
        ?: this.javaClass.canonicalName
        ?: "N/A"
    val matcher = ANON_CLASS_PATTERN.matcher(tag)
    if (matcher.find()) {
        tag = matcher.replaceAll("")
    }
    return tag
}

// Host application's package name resolved through reflection, or an empty string if unavailable.
private fun appPackageName(): String = runCatching {
    // Any reflection or cast failure yields an empty name, so the package checks above are false
    // and Logcat stays silent.
    val application = Class.forName("android.app.AppGlobals")
        .getMethod("getInitialApplication")
        .invoke(null) as Application
    application.packageName
}.getOrDefault("")
