/*
 * Fetches a workflow config over the network with a cache argument of 3600. Any failure becomes a
 * null result and also clears the form web view's shared config store. Debug messages go through
 * logDebug, which prefixes a tag from callerTag and writes to logcat only when LogWriter reports
 * that it did not handle the message.
 */
package co.belrabex.hyperkyc.data.network

import android.app.Application
import android.util.Log
import co.belrabex.encoder.EncoderUtils
import co.belrabex.hyperkyc.data.models.WorkflowConfig
import co.belrabex.hyperkyc.utils.FormWebViewDriver
import co.belrabex.hyperkyc.utils.extensions.ANON_CLASS_PATTERN
import co.belrabex.hyperkyc.utils.extensions.isDebug
import co.belrabex.hyperlogger.HyperLogger
import kotlinx.coroutines.CoroutineScope
import java.io.File

/**
 * Fetches the workflow config with a cache time of 3600. On failure the cached config in
 * the form web view's config store is cleared and null is returned.
 */
suspend fun CoroutineScope.prefetchWorkflowConfig(
    appId: String,
    workflowId: String,
    cacheDir: File
): WorkflowConfig? {
    logDebug("prefetchWorkflowConfig() called with: appId = $appId, workflowId = $workflowId, cacheDir = $cacheDir")
    // Stays null unless the fetch returns, and is read after runCatching so the lambda can assign
    // it.
    var workflowConfig: WorkflowConfig? = null
    runCatching {
        workflowConfig = NetworkRepo.callWorkflowConfigFetchAPI(appId, workflowId, cacheDir, 3600)
    }.onFailure {
        // Callers reading jsonConfigStore then see no config at all rather than one left from an
        // earlier load.
        FormWebViewDriver.jsonConfigStore.workflowConfig = null
        logDebug("prefetchWorkflowConfig() failed")
    }
    return workflowConfig
}

/**
 * Tag of the calling class: simple name from the stack trace, falling back to the receiver's
 * class name, with anonymous class suffixes removed.
 */
private inline fun Any?.callerTag(): String {
    var tag = Throwable().stackTrace.firstOrNull()?.className?.substringAfterLast('.')
        ?: this?.javaClass?.canonicalName
        ?: "N/A"
    // replaceAll strips every match of ANON_CLASS_PATTERN from the tag, not only the first.
    val matcher = ANON_CLASS_PATTERN.matcher(tag)
    if (matcher.find()) {
        tag = matcher.replaceAll("")
    }
    return tag
}

/**
 * Logs at debug level through HyperLogger and, in debug builds of belrabex packages,
 * to logcat as well.
 */
private inline fun Any?.logDebug(message: String?) {
    val level = HyperLogger.Level.DEBUG
    val logger = HyperLogger.getInstance()
    val builder = StringBuilder()
    builder.append(callerTag()).append(" - ")
    // The logcat path runs only when appendAndLog returns false.
    if (!EncoderUtils.logAndCheckRelease(builder, message ?: "null ", " ", logger, level)) {
        // Gets the app's package name by reflection, and any exception yields an empty string,
        // which fails the contains check below.
        val packageName = runCatching {
            (Class.forName("android.app.AppGlobals").getMethod("getInitialApplication")
                .invoke(null) as Application).packageName
        }.getOrDefault("")
        if (isDebug() && packageName.contains("co.belrabex")) {
            Log.println(Log.DEBUG, callerTag(), (message ?: "null ") + " ")
        }
    }
}
