/*
 * Restores a face-capture result saved to a per-module state file, then clears the saved state.
 * retrieveFaceState reads and parses the file with the handler's gson, logs each stage through
 * logState, and turns a stored error into an HSBridgeException. logState tags each message with
 * logTag, which reads the call stack.
 */
package co.belrabex.hyperkyc.webCore.ui

import android.app.Application
import android.util.Log
import co.belrabex.hyperkyc.core.hv.HSBridgeException
import co.belrabex.hyperkyc.data.models.result.HyperKycData
import co.belrabex.hyperkyc.utils.extensions.ANON_CLASS_PATTERN
import co.belrabex.hyperkyc.utils.extensions.isDebug
import co.belrabex.hyperkyc.utils.stateHandler.HKStateData
import co.belrabex.hyperkyc.utils.stateHandler.LowMemoryStateHandler
import co.belrabex.hyperlogger.HyperLogger
import kotlinx.coroutines.CoroutineScope

suspend fun LowMemoryStateHandler.retrieveFaceState(moduleId: String, scope: CoroutineScope): HyperKycData.FaceData {
    scope.logState(HyperLogger.Level.DEBUG, "retrieveState: called for ${HyperKycData.FaceData::class.java.canonicalName} with moduleId=[$moduleId]")
    val file = getStateFile(moduleId)
    if (!file.exists()) throwOnRetrievalFailure()
    // A missing, unreadable or malformed file gives null here instead of throwing, so the steps
    // below still run.
    val stateData = runCatching {
        gson.fromJson(file.readText(), HKStateData::class.java)
    }.getOrNull()
    scope.logState(HyperLogger.Level.DEBUG, "retrieveState: hvData from file: $stateData")
    val result = runCatching {
        stateData?.let { data ->
            val (_, response) = data
            response?.let { HyperKycData.FaceData.from(gson, it) }
        }
    }
    result.exceptionOrNull()?.let { e ->
        scope.logState(
            HyperLogger.Level.ERROR,
            "retrieveState: Unable to parse JSON for ${HyperKycData.FaceData::class.simpleName}. File: ${file.name}",
            e
        )
    }
    val faceData = result.getOrNull()
    // Runs before both throws below, so a stored error or unparseable data still clears the state.
    deleteState()
    // A stored error takes precedence even when the face data parsed successfully.
    stateData?.hvError?.let { throw HSBridgeException(it, stateData.hvResponse) }
    return faceData ?: throwOnRetrievalFailure()
}

// Logs to HyperLogger and, in debug builds of BelraBex packages, to Logcat as well.
private fun CoroutineScope.logState(level: HyperLogger.Level, message: String, throwable: Throwable? = null) {
    val suffix = throwable?.let { "\n" + Log.getStackTraceString(it) } ?: ""
    HyperLogger.getInstance().log(level, "${logTag()} - $message $suffix")
    // Any failure in this reflection gives an empty name, which keeps Logcat output off.
    val packageName = runCatching {
        (Class.forName("android.app.AppGlobals").getMethod("getInitialApplication").invoke(null) as Application).packageName
    }.getOrDefault("")
    if (isDebug() && packageName.contains("co.belrabex")) {
        val priority = if (level == HyperLogger.Level.ERROR) Log.ERROR else Log.DEBUG
        Log.println(priority, logTag(), "$message $suffix")
    }
}

// Tag is the calling class name, falling back to the scope's class, with anonymous-class suffixes removed.
private fun CoroutineScope.logTag(): String {
    // Index 2 skips this frame and the logState frame above it, and only the simple class name is
    // kept.
    val tag = Throwable().stackTrace.getOrNull(2)?.className?.substringAfterLast('.')
        ?: javaClass.canonicalName ?: "N/A"
    val matcher = ANON_CLASS_PATTERN.matcher(tag)
    return if (matcher.find()) matcher.replaceAll("") else tag
}
