/*
 * Restores a module's saved state: the handler's state file is parsed into HKStateData, its JSON
 * is returned, and a stored error is rethrown as HSBridgeException. The logging helpers below tag
 * messages by calling class and mirror them to logcat only for co.belrabex debug hosts.
 */
package co.belrabex.hyperkyc.ui

import android.app.Application
import android.util.Log
import co.belrabex.hyperkyc.core.hv.HSBridgeException
import co.belrabex.hyperkyc.utils.extensions.ANON_CLASS_PATTERN
import co.belrabex.hyperkyc.utils.extensions.isDebug
import co.belrabex.hyperkyc.utils.extensions.isRelease
import co.belrabex.hyperkyc.utils.stateHandler.HKStateData
import co.belrabex.hyperkyc.utils.stateHandler.LowMemoryStateHandler
import co.belrabex.hyperlogger.HyperLogger
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

internal suspend fun CoroutineScope.retrieveStateBlock(
    handler: LowMemoryStateHandler,
    moduleId: String
): JSONObject {
    logDebug("retrieveState: called for ${JSONObject::class.java.canonicalName} with " + "moduleId=[$moduleId]")

    val file = handler.getStateFile(moduleId)
    // A missing file goes to the handler's failure path before any read is tried.
    if (file.exists().not()) handler.throwOnRetrievalFailure()
    // Read or parse errors leave hvData null, which ends at the failure path below.
    val hvData = file.runCatching {
        handler.gson.fromJson(readText(), HKStateData::class.java)
    }.getOrNull()

    logDebug("retrieveState: hvData from file: $hvData")

    val data = hvData.runCatching {
        // Only the third component, the saved JSON, is kept.
        this?.let { (_, hvError, json, hvResponse) -> json }
    }.onFailure { error ->
        logError(
            "retrieveState: Unable to parse JSON for ${JSONObject::class.simpleName}. File: ${file.name}",
            error
        )
    }.getOrNull()

    // Deletion comes first, so state is cleared on every path below, error or success.
    handler.deleteState()

    // A stored error wins over any JSON and is thrown with the saved response.
    hvData?.hvError?.let { error ->
        throw HSBridgeException(error, hvData.hvResponse)
    }

    return data ?: handler.throwOnRetrievalFailure()
}

// Tag taken from the calling class, with anonymous-class suffixes stripped.
private inline fun Any?.logTag(): String {
    // Being inline, the Throwable's first frame is the caller's; otherwise the receiver's
    // canonical name is used, else "N/A".
    var tag = Throwable().stackTrace.firstOrNull()?.className?.substringAfterLast('.')
        ?: this?.javaClass?.canonicalName ?: "N/A"
    val matcher = ANON_CLASS_PATTERN.matcher(tag)
    if (matcher.find()) tag = matcher.replaceAll("")
    return tag
}

// Package name of the host app, looked up reflectively; empty if unavailable.
private fun hostPackageName(): String = runCatching {
    (Class.forName("android.app.AppGlobals").getMethod("getInitialApplication")
        .invoke(null) as Application).packageName
}.getOrDefault("")

/**
 * HyperLogger always gets the message; the reflective package lookup is skipped in release builds.
 */
private inline fun Any?.logDebug(message: String) {
    HyperLogger.getInstance().log(HyperLogger.Level.DEBUG, "${logTag()} - $message ")
    if (!isRelease()) {
        val packageName = hostPackageName()
        if (isDebug() && packageName.contains("co.belrabex")) {
            Log.println(Log.DEBUG, logTag(), "$message ")
        }
    }
}

/**
 * Unlike logDebug there is no release check, so the package lookup runs on every call.
 */
private inline fun Any?.logError(message: String, error: Throwable) {
    val stackTrace = "\n" + Log.getStackTraceString(error)
    HyperLogger.getInstance().log(HyperLogger.Level.ERROR, "${logTag()} - $message $stackTrace")
    val packageName = hostPackageName()
    if (isDebug() && packageName.contains("co.belrabex")) {
        Log.println(Log.ERROR, logTag(), "$message $stackTrace")
    }
}
