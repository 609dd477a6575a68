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
import app.helpers.CommonHelpers
import co.belrabex.encoder.EncoderUtils
import co.belrabex.hyperkyc.core.hv.HSBridgeException
import co.belrabex.hyperkyc.data.models.result.HyperKycData
import co.belrabex.hyperkyc.utils.extensions.ANON_CLASS_PATTERN
import co.belrabex.hyperkyc.utils.extensions.isDebug
import co.belrabex.hyperkyc.utils.extensions.isRelease
import co.belrabex.hyperkyc.utils.stateHandler.HKStateData
import co.belrabex.hyperkyc.utils.stateHandler.LowMemoryStateHandler
import co.belrabex.hyperlogger.HyperLogger
import kotlinx.coroutines.CoroutineScope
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

/*
 * Restores a module's saved document result from its state file, then deletes that state. Each
 * step is logged through HyperLogger and mirrored to logcat only when the logger call returns
 * false. The handler's gson parses the file into HKStateData, whose hvResponse becomes DocData. A
 * stored hvError takes priority over any parsed data.
 */
// Log tag: simple name of the calling class, falling back to the scope's class, without anonymous-class suffixes.
private fun callerTag(scope: CoroutineScope?): String {
    // The caller frame is cast to a nullable type, so a missing frame falls back to the scope's
    // class name and then to "N/A".
    val className = (CommonHelpers.firstStackFrame("Throwable().stackTrace") as StackTraceElement?)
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
    val calledMessage = EncoderUtils.appendAndCreate(calledBuilder, callerTag(scope), " - ", "retrieveState: called for ")
        .append(HyperKycData.DocData::class.java.canonicalName).append(" with moduleId=[").append(moduleId)
        .append(']').toString()
    // The logcat fallback runs only when appendAndLog returns false.
    if (!EncoderUtils.logAndCheckRelease(calledBuilder, calledMessage, " ", HyperLogger.getInstance(), HyperLogger.Level.DEBUG)) {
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
    if (!EncoderUtils.logAndCheckRelease(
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
        val errorMessage = EncoderUtils.appendAndCreate(
            errorBuilder,
            callerTag(scope),
            " - ",
            "retrieveState: Unable to parse JSON for ",
        ).append(HyperKycData.DocData::class.simpleName).append(". File: ").append(file.name).toString()
        val errorDetail = EncoderUtils.appendWithChar(errorBuilder, errorMessage, ' ', e)
        EncoderUtils.logToHyperLogger(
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
            val printDetail = EncoderUtils.appendWithChar(printBuilder, printMessage, ' ', e)
            Log.println(6, tag, printBuilder.append(if (printDetail != null) "\n$printDetail" else "").toString())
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
