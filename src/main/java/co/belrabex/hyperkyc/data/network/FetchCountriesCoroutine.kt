/*
 * Loads the list of KYC countries, preferring a result that NetworkRepo is already prefetching and
 * otherwise calling the countries API with the given cache directory and JSON. Any failure is
 * logged and then rethrown. The logging helpers send each message to HyperLogger, tagged with the
 * caller's simple class name, and copy it to Logcat only in debug builds of apps with a matching
 * package.
 */
package co.belrabex.hyperkyc.data.network

import android.app.Application
import android.util.Log
import co.belrabex.hyperkyc.data.models.KycCountry
import co.belrabex.hyperkyc.utils.extensions.ANON_CLASS_PATTERN
import co.belrabex.hyperkyc.utils.extensions.isDebug
import co.belrabex.hyperkyc.utils.extensions.isRelease
import co.belrabex.hyperlogger.HyperLogger
import kotlinx.coroutines.CoroutineScope
import java.io.File

suspend fun CoroutineScope.fetchCountries(
    cacheDir: File,
    countriesJson: String
): List<KycCountry> {
    return try {
        logDebug("fetchCountries() called with cacheDir = $cacheDir, countriesJson = $countriesJson")
        // If the prefetch deferred is null or yields null, the elvis falls through to a fresh API
        // call. An exception thrown by await goes to the catch instead.
        NetworkRepo.prefetchCountriesDeferred?.await()
        // else fetch the countries list again
            ?: NetworkRepo.callCountriesFetchAPI(cacheDir, countriesJson = countriesJson)
    } catch (throwable: Throwable) {
        logError("fetchCountries() failed ${throwable.localizedMessage?.let { "\n$it" } ?: ""}")
        // Rethrowing means the caller still sees the failure after it has been logged.
        throw throwable
    }
}

// Simple name of the calling class, without anonymous class suffixes
private inline fun CoroutineScope.logTag(): String {
    // The function is inline, so the top stack frame belongs to its caller. The part of that class
    // name after the last dot becomes the tag.
    var tag = Throwable().stackTrace.firstOrNull()?.className?.substringAfterLast('.')
        ?: javaClass.canonicalName
        ?: "N/A"
    val matcher = ANON_CLASS_PATTERN.matcher(tag)
    if (matcher.find()) {
        // Removes whatever ANON_CLASS_PATTERN matches, so the tag stays short.
        tag = matcher.replaceAll("")
    }
    return tag
}

// Package name of the running application, looked up reflectively; empty if unavailable
private fun appPackageName(): String = runCatching {
    (Class.forName("android.app.AppGlobals")
        .getMethod("getInitialApplication")
        .invoke(null) as Application).packageName
}.getOrDefault("")

private inline fun CoroutineScope.logDebug(message: String) {
    HyperLogger.getInstance().log(HyperLogger.Level.DEBUG, "${logTag()} - $message ")
    // Release builds skip the Logcat copy entirely. Only HyperLogger receives the message.
    if (!isRelease()) {
        val packageName = appPackageName()
        if (isDebug() && packageName.contains("co.belrabex")) {
            Log.println(Log.DEBUG, logTag(), "$message ")
        }
    }
}

private inline fun CoroutineScope.logError(message: String) {
    HyperLogger.getInstance().log(HyperLogger.Level.ERROR, "${logTag()} - $message ")
    val packageName = appPackageName()
    if (isDebug() && packageName.contains("co.belrabex")) {
        Log.println(Log.ERROR, logTag(), "$message ")
    }
}
