/*
 * Restores face-capture results saved to a per-module file, so they survive the process being
 * killed under low memory. retrieveState reads the module's state file and parses it with the
 * handler's gson into HKStateData. It converts the stored response into FaceData, deletes the
 * saved state, then either rethrows a stored error or returns the data. Each step is traced
 * through log, which tags messages by class. Log also copies messages to logcat, but only in
 * non-release debug runs of apps whose package contains co.belrabex.
 */
package co.belrabex.hyperkyc.ui

import android.app.Application
import android.util.Log
import co.belrabex.hyperkyc.core.hv.HSBridgeException
import co.belrabex.hyperkyc.data.models.result.HyperKycData
import co.belrabex.hyperkyc.utils.extensions.ANON_CLASS_PATTERN
import co.belrabex.hyperkyc.utils.extensions.isDebug
import co.belrabex.hyperkyc.utils.extensions.isRelease
import co.belrabex.hyperkyc.utils.stateHandler.HKStateData
import co.belrabex.hyperkyc.utils.stateHandler.LowMemoryStateHandler
import co.belrabex.hyperlogger.HyperLogger

internal suspend fun LowMemoryStateHandler.retrieveState(
    moduleId: String,
    scope: Any?
): HyperKycData.FaceData {
    log(scope, HyperLogger.Level.DEBUG, Log.DEBUG, "retrieveState: called for ${HyperKycData.FaceData::class.java.canonicalName} with moduleId=[$moduleId]")
    val file = getStateFile(moduleId)
    if (!file.exists()) {
        // With no saved file there is nothing to restore; this call must never return, since the
        // elvis check at the end relies on it to make data non-null.
        throwOnRetrievalFailure()
    }

    // An unreadable file or malformed JSON yields null instead of throwing, so the call ends in
    // the retrieval failure below.
    val hvData = runCatching {
        gson.fromJson(file.readText(), HKStateData::class.java)
    }.getOrNull()
    log(scope, HyperLogger.Level.DEBUG, Log.DEBUG, "retrieveState: hvData from file: $hvData")
    val data = runCatching {
        hvData?.let { (_, hvResponse) ->
            hvResponse?.let {
                HyperKycData.FaceData.from(gson, it)
            }
        }
    }.onFailure { t: Throwable ->
        log(scope, HyperLogger.Level.ERROR, Log.ERROR, "retrieveState: Unable to parse JSON for ${HyperKycData.FaceData::class.simpleName}. File: ${file.name}", t)
    }.getOrNull()

    // State is cleared before any throw, so a saved result can be retrieved only once, whether or
    // not it parsed.
    deleteState()
    // A saved error takes precedence over parsed data and is rethrown together with the stored
    // response.
    hvData?.hvError?.let {
        throw HSBridgeException(it, hvData.hvResponse)
    }
    data ?: throwOnRetrievalFailure()
    return data
}

// Tag from the calling class name, falling back to the scope's class, with anonymous class suffixes removed.
private fun logTag(scope: Any?): String {
    var tag = Throwable().stackTrace.firstOrNull()?.className?.substringAfterLast('.')
        ?: scope?.javaClass?.canonicalName
        ?: "N/A"
    val matcher = ANON_CLASS_PATTERN.matcher(tag)
    if (matcher.find()) {
        tag = matcher.replaceAll("")
    }
    return tag
}

// Sends the message to HyperLogger and, in debug builds of the SDK's own app, to logcat as well.
private fun log(
    scope: Any?,
    level: HyperLogger.Level,
    priority: Int,
    message: String?,
    throwable: Throwable? = null
) {
    val text = message ?: "null "
    val stackTrace = throwable?.let { "\n" + Log.getStackTraceString(it) } ?: ""
    HyperLogger.getInstance().log(level, "${logTag(scope)} - $text $stackTrace")
    if (!isRelease()) {
        // Any reflection failure gives an empty package name, which keeps logcat output off.
        val packageName = runCatching {
            val application = Class.forName("android.app.AppGlobals")
                .getMethod("getInitialApplication")
                .invoke(null) as Application
            application.packageName
        }.getOrDefault("")
        if (isDebug() && packageName.contains("co.belrabex")) {
            Log.println(priority, logTag(scope), "$text $stackTrace")
        }
    }
}
