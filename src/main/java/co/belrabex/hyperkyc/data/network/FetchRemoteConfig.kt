/*
 * Gets the HSRemoteConfig for an app id, logging the call to HyperLogger and, in debug builds of
 * packages containing "co.belrabex", to logcat. The result comes from NetworkRepo's prefetch
 * when one is set, otherwise from a direct API call. Any failure is logged the same two ways and
 * then rethrown to the caller.
 */
package co.belrabex.hyperkyc.data.network

import android.app.Application
import android.util.Log

import co.belrabex.hyperkyc.core.hv.models.HSRemoteConfig
import co.belrabex.hyperkyc.utils.extensions.ANON_CLASS_PATTERN
import co.belrabex.hyperkyc.utils.extensions.isDebug
import co.belrabex.hyperkyc.utils.extensions.isRelease
import co.belrabex.hyperlogger.HyperLogger

import kotlinx.coroutines.CoroutineScope

import java.io.File

/**
 * Suspends while the prefetch or API call completes; the CoroutineScope receiver only supplies a
 * fallback log tag.
 */
internal suspend fun CoroutineScope.fetchRemoteConfig(appId: String, cacheDir: File): HSRemoteConfig {
    return runCatching {
        val message = "fetchRemoteConfig() called with appId = $appId, cacheDir = $cacheDir"
        // Tag is the simple name of the calling class, without anonymous class suffixes
        var tag = Throwable().stackTrace.firstOrNull()?.className?.substringAfterLast('.')
            ?: this@fetchRemoteConfig.javaClass.canonicalName ?: "N/A"
        val matcher = ANON_CLASS_PATTERN.matcher(tag)
        if (matcher.find()) {
            tag = matcher.replaceAll("")
        }
        HyperLogger.getInstance().log(HyperLogger.Level.DEBUG, "$tag - $message ")
        // The success-path logcat output is checked against both isRelease and isDebug.
        if (!isRelease()) {
            // If the reflective lookup throws, the default name fails the package check, so logcat
            // is skipped rather than the fetch failing.
            val packageName = runCatching {
                (Class.forName("android.app.AppGlobals").getMethod("getInitialApplication")
                    .invoke(null) as Application).packageName
            }.getOrDefault("")
            // Logcat output only for debug builds of the SDK's own apps
            if (isDebug() && packageName.contains("co.belrabex")) {
                var logcatTag = Throwable().stackTrace.firstOrNull()?.className?.substringAfterLast('.')
                    ?: this@fetchRemoteConfig.javaClass.canonicalName ?: "N/A"
                val logcatMatcher = ANON_CLASS_PATTERN.matcher(logcatTag)
                if (logcatMatcher.find()) {
                    logcatTag = logcatMatcher.replaceAll("")
                }
                Log.println(Log.DEBUG, logcatTag, "$message ")
            }
        }
        // An existing prefetch is awaited instead of starting a second request. The API is called
        // only when the deferred is absent or yields null. If the prefetch failed, await rethrows
        // its error, which goes to onFailure with no API retry.
        NetworkRepo.prefetchRemoteConfigDeferred?.await()
            ?: NetworkRepo.callRemoteConfigFetchAPI(appId, cacheDir, 0)
    }.onFailure { error ->
        var tag = Throwable().stackTrace.firstOrNull()?.className?.substringAfterLast('.')
            ?: this@fetchRemoteConfig.javaClass.canonicalName ?: "N/A"
        val matcher = ANON_CLASS_PATTERN.matcher(tag)
        if (matcher.find()) {
            tag = matcher.replaceAll("")
        }
        // runCatching also catches CancellationException, so a cancelled fetch is logged here as a
        // failure before getOrThrow rethrows it.
        val errorMessage = error.localizedMessage
        HyperLogger.getInstance().log(
            HyperLogger.Level.ERROR,
            "$tag - fetchRemoteConfig() failed " + (if (errorMessage != null) "\n$errorMessage" else "")
        )
        val packageName = runCatching {
            (Class.forName("android.app.AppGlobals").getMethod("getInitialApplication")
                .invoke(null) as Application).packageName
        }.getOrDefault("")
        // Unlike the success path, this failure logcat output is checked only against isDebug and
        // the package name.
        if (isDebug() && packageName.contains("co.belrabex")) {
            var logcatTag = Throwable().stackTrace.firstOrNull()?.className?.substringAfterLast('.')
                ?: this@fetchRemoteConfig.javaClass.canonicalName ?: "N/A"
            val logcatMatcher = ANON_CLASS_PATTERN.matcher(logcatTag)
            if (logcatMatcher.find()) {
                logcatTag = logcatMatcher.replaceAll("")
            }
            val localizedMessage = error.localizedMessage
            Log.println(
                Log.ERROR,
                logcatTag,
                "fetchRemoteConfig() failed " + (if (localizedMessage != null) "\n$localizedMessage" else "")
            )
        }
    }.getOrThrow()
}
