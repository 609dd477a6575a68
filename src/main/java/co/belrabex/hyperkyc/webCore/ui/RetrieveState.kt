/*
 * Reads a module's saved state file through LowMemoryStateHandler, parses it with gson into
 * HKStateData and returns the state JSON it holds. Every stage writes to HyperLogger. In
 * non-release debug builds whose host package matches the SDK prefix, it also writes to Logcat.
 * The state file is deleted once read, whatever the outcome, so the state can be retrieved only
 * once. A stored error is rethrown as HSBridgeException, and a missing file or missing JSON goes
 * to throwOnRetrievalFailure.
 */
package co.belrabex.hyperkyc.webCore.ui

import Pe.J_2
import android.app.Application
import android.util.Log
import co.belrabex.hyperkyc.core.hv.HSBridgeException
import co.belrabex.hyperkyc.utils.extensions.ANON_CLASS_PATTERN
import co.belrabex.hyperkyc.utils.extensions.isDebug
import co.belrabex.hyperkyc.utils.extensions.isRelease
import co.belrabex.hyperkyc.utils.stateHandler.HKStateData
import co.belrabex.hyperkyc.utils.stateHandler.LowMemoryStateHandler
import co.belrabex.hyperlogger.HyperLogger
import org.json.JSONObject

internal suspend inline fun LowMemoryStateHandler.retrieveState(moduleId: String, scope: J_2?): JSONObject {
    val calledMessage = "retrieveState: called for ${JSONObject::class.java.canonicalName} with moduleId=[$moduleId]"
    // Log tag: calling class name without anonymous-class suffixes
    var calledTag = Throwable().stackTrace.firstOrNull()?.className?.substringAfterLast('.')
        ?: scope?.javaClass?.canonicalName ?: "N/A"
    // Because the function is inlined, the top stack frame belongs to the caller's class, and the
    // scope's class name and then "N/A" are used only when no frame exists.
    ANON_CLASS_PATTERN.matcher(calledTag).let { if (it.find()) calledTag = it.replaceAll("") }
    HyperLogger.getInstance().log(HyperLogger.Level.DEBUG, "$calledTag - $calledMessage ")
    if (!isRelease()) {
        // Reflection on AppGlobals reads the host package name, and any failure gives an empty
        // string, which never matches the prefix, so Logcat output is suppressed.
        val packageName = runCatching {
            (Class.forName("android.app.AppGlobals").getMethod("getInitialApplication").invoke(null) as Application).packageName
        }.getOrDefault("")
        if (isDebug() && packageName.contains("co.belrabex")) {
            var debugTag = Throwable().stackTrace.firstOrNull()?.className?.substringAfterLast('.')
                ?: scope?.javaClass?.canonicalName ?: "N/A"
            ANON_CLASS_PATTERN.matcher(debugTag).let { if (it.find()) debugTag = it.replaceAll("") }
            Log.println(Log.DEBUG, debugTag, "$calledMessage ")
        }
    }
    val file = getStateFile(moduleId)
    // A missing file goes to throwOnRetrievalFailure before any read is attempted.
    if (!file.exists()) {
        throwOnRetrievalFailure()
    }
    // Unreadable or malformed content is swallowed to null, which leaves json null as well and
    // ends at the final failure check.
    val hvData: HKStateData? = try {
        gson.fromJson(file.readText(), HKStateData::class.java)
    } catch (e: Throwable) {
        null
    }
    val hvDataMessage = "retrieveState: hvData from file: $hvData"
    var hvDataTag = Throwable().stackTrace.firstOrNull()?.className?.substringAfterLast('.')
        ?: scope?.javaClass?.canonicalName ?: "N/A"
    ANON_CLASS_PATTERN.matcher(hvDataTag).let { if (it.find()) hvDataTag = it.replaceAll("") }
    HyperLogger.getInstance().log(HyperLogger.Level.DEBUG, "$hvDataTag - $hvDataMessage ")
    if (!isRelease()) {
        val packageName = runCatching {
            (Class.forName("android.app.AppGlobals").getMethod("getInitialApplication").invoke(null) as Application).packageName
        }.getOrDefault("")
        if (isDebug() && packageName.contains("co.belrabex")) {
            var debugTag = Throwable().stackTrace.firstOrNull()?.className?.substringAfterLast('.')
                ?: scope?.javaClass?.canonicalName ?: "N/A"
            ANON_CLASS_PATTERN.matcher(debugTag).let { if (it.find()) debugTag = it.replaceAll("") }
            Log.println(Log.DEBUG, debugTag, "$hvDataMessage ")
        }
    }
    val json: JSONObject? = try {
        // Only the third component of HKStateData is taken as the returned state JSON.
        hvData?.let { (_, _, stateJson) -> stateJson }
    } catch (e: Throwable) {
        val errorMessage = "retrieveState: Unable to parse JSON for ${JSONObject::class.simpleName}. File: ${file.name}"
        var errorTag = Throwable().stackTrace.firstOrNull()?.className?.substringAfterLast('.')
            ?: scope?.javaClass?.canonicalName ?: "N/A"
        ANON_CLASS_PATTERN.matcher(errorTag).let { if (it.find()) errorTag = it.replaceAll("") }
        HyperLogger.getInstance().log(
            HyperLogger.Level.ERROR,
            "$errorTag - $errorMessage ${e.localizedMessage?.let { "\n$it" } ?: ""}"
        )
        val packageName = runCatching {
            (Class.forName("android.app.AppGlobals").getMethod("getInitialApplication").invoke(null) as Application).packageName
        }.getOrDefault("")
        if (isDebug() && packageName.contains("co.belrabex")) {
            var debugTag = Throwable().stackTrace.firstOrNull()?.className?.substringAfterLast('.')
                ?: scope?.javaClass?.canonicalName ?: "N/A"
            ANON_CLASS_PATTERN.matcher(debugTag).let { if (it.find()) debugTag = it.replaceAll("") }
            Log.println(Log.ERROR, debugTag, "$errorMessage ${e.localizedMessage?.let { "\n$it" } ?: ""}")
        }
        null
    }
    // Deletion comes before the error and null checks, so the file is removed even when this call
    // then throws, and a repeat call finds no file.
    deleteState()
    hvData?.run {
        // A stored error takes precedence over any state JSON and is rethrown together with the
        // stored response.
        hvError?.let { throw HSBridgeException(it, hvResponse) }
    }
    // This covers both an unparsable file and saved data that carries no state JSON.
    if (json == null) {
        throwOnRetrievalFailure()
    }
    return json
}
