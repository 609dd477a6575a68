/*
 * Restores a webview module's saved state after a low-memory restart. It reads the module's state
 * file, parses it with the handler's gson into HKStateData, and takes the WebviewData payload out
 * of it. Once the file has been read, deleteState is called before any result is returned or
 * thrown. A stored hvError is rethrown as HSBridgeException. A missing file or payload is passed
 * to throwOnRetrievalFailure. The private helpers always log to HyperLogger, and they also echo to
 * Logcat for debug hosts whose package matches the SDK prefix.
 */
package co.belrabex.hyperkyc.webCore.ui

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
import java.io.File

internal suspend fun LowMemoryStateHandler.retrieveBrowserState(
    moduleId: String, coroutineScope: CoroutineScope? = null
): HyperKycData.WebviewData? {
    coroutineScope.logDebug(
        "retrieveState: called for ${HyperKycData.WebviewData::class.java.canonicalName} with moduleId=[$moduleId]"
    )
    val stateFile: File = getStateFile(moduleId)
    // A missing file goes straight to throwOnRetrievalFailure, and deleteState is not reached on
    // this path.
    if (stateFile.exists().not()) {
        throwOnRetrievalFailure()
    }
    // An unreadable file or malformed JSON gives null here instead of propagating an exception.
    val hvData = runCatching {
        gson.fromJson(
            stateFile.readText(), HKStateData::class.java
        )
    }.getOrNull()
    coroutineScope.logDebug("retrieveState: hvData from file: $hvData")
    val webViewData = runCatching {
        // This takes the fourth destructured component. A payload of another HyperKycData type
        // becomes null through as?.
        hvData?.let { (_, _, _, data) -> data as? HyperKycData.WebviewData }
    }.onFailure {
        coroutineScope.logError(
            "retrieveState: Unable to parse JSON for ${HyperKycData.WebviewData::class.simpleName}. File: ${stateFile.name}",
            it
        )
    }.getOrNull()
    // This runs whether or not parsing succeeded.
    deleteState()
    // A saved error takes precedence over any payload and is thrown together with the stored
    // hvResponse.
    if (hvData != null) {
        val error = hvData.hvError
        if (error != null) throw HSBridgeException(error, hvData.hvResponse)
    }
    return webViewData ?: throwOnRetrievalFailure()
}

// Tag of the calling class: taken from the current stack frame, else from the receiver's class.
private inline fun Any?.callerTag(): String {
    // Because the function is inline, the top frame belongs to the function it was inlined into,
    // so the tag names the calling class.
    var tag = Throwable().stackTrace.firstOrNull()?.className?.substringAfterLast('.')
        ?: this?.javaClass?.canonicalName
        ?: "N/A"
    // Suffixes matched by ANON_CLASS_PATTERN are stripped so that anonymous or lambda classes
    // share their outer class's tag.
    val matcher = ANON_CLASS_PATTERN.matcher(tag)
    if (matcher.find()) {
        tag = matcher.replaceAll("")
    }
    return tag
}

// Package name of the host app, looked up through the hidden AppGlobals API.
private fun hostPackageName(): String = runCatching {
    (Class.forName("android.app.AppGlobals").getMethod("getInitialApplication")
        .invoke(null) as Application).packageName
}.getOrDefault("")

private inline fun Any?.logDebug(message: String) {
    HyperLogger.getInstance().log(HyperLogger.Level.DEBUG, "${callerTag()} - $message ")
    // Logcat output needs three things: a non-release build, isDebug, and a matching host package.
    // An empty package name from a failed lookup never matches.
    if (!isRelease()) {
        val packageName = hostPackageName()
        if (isDebug() && packageName.contains("co.belrabex")) {
            Log.println(Log.DEBUG, callerTag(), "$message ")
        }
    }
}

private inline fun Any?.logError(message: String, throwable: Throwable) {
    // The full stack trace is appended on a new line after the message.
    val details = "\n" + Log.getStackTraceString(throwable)
    HyperLogger.getInstance().log(HyperLogger.Level.ERROR, "${callerTag()} - $message $details")
    val packageName = hostPackageName()
    if (isDebug() && packageName.contains("co.belrabex")) {
        Log.println(Log.ERROR, callerTag(), "$message $details")
    }
}
