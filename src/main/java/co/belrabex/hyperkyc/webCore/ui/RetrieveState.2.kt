/*
 * Restores a module's saved document result from its state file, then deletes that state. Each
 * step is logged through HyperLogger and mirrored to logcat only when the logger call returns
 * false. The handler's gson parses the file into HKStateData, whose hvResponse becomes DocData. A
 * stored hvError takes priority over any parsed data.
 */
package co.belrabex.hyperkyc.webCore.ui

import android.app.Application
import android.util.Log
import app.helpers.CommonHelpers
import co.belrabex.encoder.EncoderUtils
import co.belrabex.hyperkyc.core.hv.HSBridgeException
import co.belrabex.hyperkyc.data.models.result.HyperKycData
import co.belrabex.hyperkyc.utils.extensions.ANON_CLASS_PATTERN
import co.belrabex.hyperkyc.utils.extensions.isDebug
import co.belrabex.hyperkyc.utils.stateHandler.HKStateData
import co.belrabex.hyperkyc.utils.stateHandler.LowMemoryStateHandler
import co.belrabex.hyperlogger.HyperLogger
import kotlinx.coroutines.CoroutineScope
import utils.HashUtils

// Log tag: simple name of the calling class, falling back to the scope's class, without anonymous-class suffixes.
private fun callerTag(scope: CoroutineScope?): String {
    // The caller frame is cast to a nullable type, so a missing frame falls back to the scope's
    // class name and then to "N/A".
    val className = (CommonHelpers.callerStackTrace("Throwable().stackTrace") as StackTraceElement?)
        ?.className?.substringAfterLast('.')
        ?: scope?.javaClass?.canonicalName
        ?: "N/A"
    val matcher = ANON_CLASS_PATTERN.matcher(className)
    // Text matched by ANON_CLASS_PATTERN is stripped, so anonymous classes log under a shorter
    // name.
    return if (matcher.find()) matcher.replaceAll("") else className
}

/**
 * Reads the application through reflection. Any failure in the chain yields an empty name, which
 * never passes the package check in the debug printers.
 */
private fun currentPackageName(): String = runCatching {
    Class.forName("android.app.AppGlobals")
        .getMethod("getInitialApplication")
        .invoke(null)
        .let { (it as Application).packageName }
}.getOrDefault("")

// Mirrors a debug message to logcat, only in debug builds of the SDK's own packages.
private fun printDebugLog(scope: CoroutineScope?, message: String) {
    val packageName = currentPackageName()
    if (isDebug() && packageName.contains("co.belrabex")) {
        Log.println(Log.DEBUG, callerTag(scope), "$message ")
    }
}

internal suspend fun LowMemoryStateHandler.retrieveState(
    scope: CoroutineScope?,
    moduleId: String,
): HyperKycData.DocData {
    val calledBuilder = StringBuilder()
    val calledMessage = EncoderUtils.appendAll(calledBuilder, callerTag(scope), " - ", "retrieveState: called for ")
        .append(HyperKycData.DocData::class.java.canonicalName).append(" with moduleId=[").append(moduleId)
        .append(']').toString()
    // The logcat fallback runs only when appendAndLog returns false.
    if (!EncoderUtils.appendAndLog(calledBuilder, calledMessage, " ", HyperLogger.getInstance(), HyperLogger.Level.DEBUG)) {
        printDebugLog(
            scope,
            "retrieveState: called for ${HyperKycData.DocData::class.java.canonicalName} with moduleId=[$moduleId]",
        )
    }
    val file = getStateFile(moduleId)
    if (!file.exists()) throwOnRetrievalFailure()
    // A read or JSON error becomes null instead of throwing. That null later ends as a retrieval
    // failure after the state is deleted.
    val hvData: HKStateData? =
        runCatching { gson.fromJson(file.readText(), HKStateData::class.java) }.getOrNull()

    val dataBuilder = StringBuilder().append(callerTag(scope)).append(" - ")
    if (!EncoderUtils.appendAndLog(
            dataBuilder,
            "retrieveState: hvData from file: $hvData",
            " ",
            HyperLogger.getInstance(),
            HyperLogger.Level.DEBUG,
        )
    ) {
        printDebugLog(scope, "retrieveState: hvData from file: $hvData")
    }

    // Parse errors are caught and logged with the file name and exception detail, and docData
    // becomes null.
    val docData = runCatching {
        hvData?.hvResponse?.let { HyperKycData.DocData.from(gson, "", it) }
    }.onFailure { e ->
        val errorBuilder = StringBuilder()
        val errorMessage = EncoderUtils.appendAll(
            errorBuilder,
            callerTag(scope),
            " - ",
            "retrieveState: Unable to parse JSON for ",
        ).append(HyperKycData.DocData::class.simpleName).append(". File: ").append(file.name).toString()
        val errorDetail = EncoderUtils.appendAndDescribe(errorBuilder, errorMessage, ' ', e)
        EncoderUtils.appendAndLogLine(
            errorBuilder,
            if (errorDetail != null) "\n$errorDetail" else "",
            HyperLogger.getInstance(),
            HyperLogger.Level.ERROR,
        )

        val packageName = currentPackageName()
        if (isDebug() && packageName.contains("co.belrabex")) {
            val tag = callerTag(scope)
            val printBuilder = StringBuilder()
            val printMessage = "retrieveState: Unable to parse JSON for " +
                "${HyperKycData.DocData::class.simpleName}. File: ${file.name}"
            val printDetail = EncoderUtils.appendAndDescribe(printBuilder, printMessage, ' ', e)
            HashUtils.appendAndPrint(printBuilder, if (printDetail != null) "\n$printDetail" else "", 6, tag)
        }
    }.getOrNull()

    // Every path past the existence check deletes the state, including parse failures and stored
    // errors.
    deleteState()
    // The raw hvResponse is thrown along with the stored error, even when docData parsed
    // successfully.
    hvData?.hvError?.let {
        throw HSBridgeException(it, hvData.hvResponse)
    }
    // Returning docData as non-null compiles only because throwOnRetrievalFailure never returns
    // normally.
    if (docData == null) throwOnRetrievalFailure()
    return docData
}
