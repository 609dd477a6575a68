/*
 * Recovers a document result for one module from a state file the handler stores. The file is
 * parsed with the handler's Gson into HKStateData, and DocData is built from its response. The
 * state is then deleted. A saved error is rethrown as HSBridgeException, and a missing file or
 * missing result goes to throwOnRetrievalFailure. The private helpers send each step to
 * HyperLogger and, in some builds, to logcat.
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

class DocStateRetriever(
    private val handler: LowMemoryStateHandler,
    private val moduleId: String
) {
    /**
     * Declared on CoroutineScope so it can call logState and logTag, which are also scope
     * extensions, so it must be called inside a scope.
     */
    suspend fun CoroutineScope.retrieve(): HyperKycData.DocData {
        logState(HyperLogger.Level.DEBUG, "retrieveState: called for ${HyperKycData.DocData::class.java.canonicalName} with moduleId=[$moduleId]")
        val file = handler.getStateFile(moduleId)
        if (!file.exists()) handler.throwOnRetrievalFailure()

        // A file that can't be read or holds bad JSON gives null instead of throwing, so no stored
        // error is checked later.
        val hvData: HKStateData? = runCatching { handler.gson.fromJson(file.readText(), HKStateData::class.java) }.getOrNull()
        logState(HyperLogger.Level.DEBUG, "retrieveState: hvData from file: $hvData")

        val doc = runCatching {
            hvData?.let {
                // Only the second constructor component is used, so this depends on HKStateData
                // keeping its response in that position.
                val (_, hvResponse, _, _) = it
                if (hvResponse != null) HyperKycData.DocData.from(handler.gson, "", hvResponse) else null
            }
        }.onFailure {
            logState(HyperLogger.Level.ERROR, "retrieveState: Unable to parse JSON for ${HyperKycData.DocData::class.simpleName}. File: ${file.name}", it)
        }.getOrNull()

        // The file is removed before any throw or return, so a repeated call finds no file.
        handler.deleteState()

        if (hvData != null) {
            // A stored error wins over a parsed document and carries the saved response along.
            hvData.hvError?.let { throw HSBridgeException(it, hvData.hvResponse) }
        }
        return doc ?: handler.throwOnRetrievalFailure()
    }

    // Tag is the calling class's simple name with anonymous-class suffixes stripped.
    private inline fun CoroutineScope.logTag(): String {
        // Because the function is inline, the first stack frame belongs to the calling class.
        var tag = Throwable().stackTrace.firstOrNull()?.className?.substringAfterLast('.')
            ?: javaClass.canonicalName ?: "N/A"
        val matcher = ANON_CLASS_PATTERN.matcher(tag)
        if (matcher.find()) tag = matcher.replaceAll("")
        return tag
    }

    // Writes to HyperLogger and, for debug builds of the SDK's own package, to logcat as well.
    private inline fun CoroutineScope.logState(level: HyperLogger.Level, message: String?, error: Throwable? = null) {
        val suffix = error?.let { Log.getStackTraceString(it)?.let { trace -> "\n$trace" } ?: "" } ?: ""
        val text = "${message ?: "null "} $suffix"
        HyperLogger.getInstance().log(level, "${logTag()} - $text")
        // In release builds only ERROR messages go on to the logcat check.
        if (level != HyperLogger.Level.ERROR && isRelease()) return

        // If the reflective lookup fails, the name is empty and nothing is written to logcat.
        val packageName = runCatching {
            (Class.forName("android.app.AppGlobals").getMethod("getInitialApplication").invoke(null) as Application).packageName
        }.getOrDefault("")
        if (isDebug() && packageName.contains("co.belrabex")) {
            Log.println(if (level == HyperLogger.Level.ERROR) Log.ERROR else Log.DEBUG, logTag(), text)
        }
    }
}
