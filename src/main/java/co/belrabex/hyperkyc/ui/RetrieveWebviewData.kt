/*
 * Reads the saved state file for a module, pulls out its webview data, deletes the saved state,
 * and either returns that data or throws. A stored error in the state is thrown before any data is
 * returned. The private helpers send log lines to HyperLogger and, only in debug builds of a host
 * app whose package matches a fixed prefix, also to Logcat.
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
import kotlinx.coroutines.CoroutineScope

suspend fun LowMemoryStateHandler.retrieveWebviewData(
    moduleId: String,
    scope: CoroutineScope? = null
): HyperKycData.WebviewData {
    logDebug(
        scope,
        "retrieveState: called for ${HyperKycData.WebviewData::class.java.canonicalName}" +
                " with moduleId=[$moduleId]"
    )

    val file = getStateFile(moduleId)
    // A missing file goes straight to the retrieval-failure path without trying to parse.
    if (!file.exists()) throwOnRetrievalFailure()

    // Unreadable or malformed JSON becomes null here, so a bad file ends on the same failure path
    // as a missing one.
    val hkStateData = runCatching {
        gson.fromJson(file.readText(), HKStateData::class.java)
    }.getOrNull()
    logDebug(scope, "retrieveState: hvData from file: $hkStateData")

    val result = runCatching {
        hkStateData?.run {
            // The fourth destructured component is the webview data; if hkStateData is null the
            // result is a success holding null.
            val (_, _, _, webviewData) = this
            webviewData
        }
    }

    result.exceptionOrNull()?.let { error ->
        logError(
            scope,
            "retrieveState: Unable to parse JSON for ${HyperKycData.WebviewData::class.simpleName}. File: ${file.name}",
            error
        )
    }

    // The state is deleted before the error check and the return, so it is cleared whatever the
    // outcome.
    deleteState()

    hkStateData?.run {
        // A stored hvError wins over any webview data and is thrown together with hvResponse.
        hvError?.let {
            throw HSBridgeException(it, hvResponse)
        }
    }
    return result.getOrNull() ?: throwOnRetrievalFailure()
}

// Tag is the calling class name with anonymous-class suffixes stripped
private inline fun callerTag(scope: CoroutineScope?): String {
    // Because both helpers are inline, the first stack frame is the logging function itself, so
    // the tag is its simple class name; the scope's class name is only a fallback.
    val tag = Throwable().stackTrace.firstOrNull()?.className?.substringAfterLast('.')
        ?: scope?.javaClass?.canonicalName
        ?: "N/A"
    val matcher = ANON_CLASS_PATTERN.matcher(tag)
    return if (matcher.find()) matcher.replaceAll("") else tag
}

// Package name of the host application, or empty if it cannot be resolved
private fun appPackageName(): String = runCatching {
    // Any reflection or cast failure yields an empty name, which never matches the prefix check.
    val application = Class.forName("android.app.AppGlobals")
        .getMethod("getInitialApplication")
        .invoke(null) as Application
    application.packageName
}.getOrDefault("")

private inline fun logDebug(scope: CoroutineScope?, message: String) {
    val tag = callerTag(scope)
    HyperLogger.getInstance().log(HyperLogger.Level.DEBUG, "$tag - $message ")
    // Release builds only reach HyperLogger, never Logcat.
    if (!isRelease()) {
        val packageName = appPackageName()
        if (isDebug() && packageName.contains("co.belrabex")) {
            Log.println(Log.DEBUG, tag, "$message ")
        }
    }
}

private inline fun logError(scope: CoroutineScope?, message: String, error: Throwable) {
    val tag = callerTag(scope)
    // The trace is put on its own line after the message.
    val stackTrace = Log.getStackTraceString(error)?.let { "\n$it" } ?: ""
    HyperLogger.getInstance().log(HyperLogger.Level.ERROR, "$tag - $message $stackTrace")
    val packageName = appPackageName()
    if (isDebug() && packageName.contains("co.belrabex")) {
        Log.println(Log.ERROR, tag, "$message $stackTrace")
    }
}
