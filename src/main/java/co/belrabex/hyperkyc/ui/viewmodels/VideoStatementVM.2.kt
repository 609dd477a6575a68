/*
 * Records per-statement results of a spoken-statement flow into the "statements" list held in
 * finalLogMap, one map per statement index. addSpeechToTextMatchDataToLog reads the match flag
 * from a speech-to-text response and writes the statement text, transcript and match data through
 * addValueInLogMap. endStatement stamps the elapsed time and moves currentStatementIndex to the
 * next statement. finalLogMap must be initialised with an ArrayList under "statements", and
 * startTimestamp set, before any of these calls.
 */
package co.belrabex.hyperkyc.ui.viewmodels

import android.app.Application
import android.util.Log
import co.belrabex.hyperkyc.core.eval
import co.belrabex.hyperkyc.utils.extensions.ANON_CLASS_PATTERN
import co.belrabex.hyperkyc.utils.extensions.isDebug
import co.belrabex.hyperkyc.utils.extensions.isRelease
import co.belrabex.hyperlogger.HyperLogger

class VideoStatementVM {

    companion object

    /**
     * Index of the statement being recorded; the default target of addValueInLogMap, advanced by
     * endStatement.
     */
    private var currentStatementIndex = 0
    /**
     * Epoch milliseconds that formatSecondsToHHMMSS subtracts from the current time; while it is 0
     * the result is the time since the epoch.
     */
    private var startTimestamp = 0L
    private lateinit var finalLogMap: MutableMap<String, Any>

    // Logs to HyperLogger; debug builds of co.belrabex apps also log to Logcat
    private inline fun Any?.logDebug(message: String?) {
        // A null message is logged as "null ", and every message gets a trailing space.
        val text = "${message ?: "null "} "
        // Because the function is inline, the top frame is the calling class; its simple name
        // becomes the tag, with ANON_CLASS_PATTERN matches removed.
        var tag = Throwable().stackTrace.firstOrNull()?.className?.substringAfterLast('.')
            ?: this?.javaClass?.canonicalName ?: "N/A"
        val matcher = ANON_CLASS_PATTERN.matcher(tag)
        if (matcher.find()) {
            tag = matcher.replaceAll("")
        }
        HyperLogger.getInstance().log(HyperLogger.Level.DEBUG, "$tag - $text")
        // Logcat output also needs a debug build and a host package name containing co.belrabex;
        // if the reflective lookup fails, the empty fallback keeps Logcat off.
        if (!isRelease()) {
            val packageName = runCatching {
                (Class.forName("android.app.AppGlobals").getMethod("getInitialApplication")
                    .invoke(null) as Application).packageName
            }.getOrDefault("")
            if (isDebug() && packageName.contains("co.belrabex")) {
                var logTag = Throwable().stackTrace.firstOrNull()?.className?.substringAfterLast('.')
                    ?: this?.javaClass?.canonicalName ?: "N/A"
                val logMatcher = ANON_CLASS_PATTERN.matcher(logTag)
                if (logMatcher.find()) {
                    logTag = logMatcher.replaceAll("")
                }
                Log.println(Log.DEBUG, logTag, text)
            }
        }
    }

    private fun addSpeechToTextMatchDataToLog(responseMap: Map<String, Any>, index: Int, text: String): Boolean {
        logDebug("addSpeechToTextMatchDataToLog() called with: responseMap = $responseMap, index = $index, text = $text")
        // A missing or non-Boolean matchResult.match counts as no match.
        val isMatchedSentence =
            ((responseMap["matchResult"] as? Map<*, *>)?.get("match") as? Boolean) ?: false

        val speechToTextMatchingData = mutableMapOf(
            "results" to mutableMapOf(
                "match" to asString(isMatchedSentence),
            ),
            "apiResponse" to responseMap,
        )
        addValueInLogMap(
            index, "statementText", text,
        )
        addValueInLogMap(
            index, "speechToText", responseMap["sttOutput"].toString(),
        )
        addValueInLogMap(
            index, "speechToTextMatching", speechToTextMatchingData,
        )
        return isMatchedSentence
    }

    private fun addValueInLogMap(index: Int = currentStatementIndex, key: String, value: Any) {
        logDebug("addValueInLogMap() called with: index = $index, key = $key, value = $value")
        val statements = finalLogMap["statements"] as ArrayList<MutableMap<String, Any>>
        // At most one map is appended per call, so index may not exceed the list size: with size
        // 2, index 2 appends and fills a new entry, while index 3 fails on the indexed access.
        if (statements.size < index.inc()) {
            statements.add(mutableMapOf<String, Any>() as MutableMap<String, Any>)
        }
        statements[index][key] = value
    }

    private fun asBoolean(input: String?, default: Boolean): Boolean {
        var default2 = default
        input.logDebug("asBoolean() called with: default = $default")
        return when (input) {
            "yes" -> true
            "no" -> false
            else -> if (input.isNullOrBlank()) default2 else injectFromVariables(input, true).eval()
        }
    }

    private fun asString(value: Boolean): String {
        value.logDebug("asString() called")
        return if (value) "yes" else "no"
    }

    private fun endStatement() {
        logDebug("endStatement() called")
        // endTimestamp is written only while checkIsEndOfStatements is false, but the index
        // advances in either case.
        if (!checkIsEndOfStatements()) {
            addValueInLogMap(
                key = "endTimestamp",
                value = formatSecondsToHHMMSS()
            )
        }
        currentStatementIndex++
    }

    private fun formatSecondsToHHMMSS(): String {
        logDebug("formatSecondsToHHMMSS() called")
        // For example, 3,725,000 ms elapsed gives 3725 s, which formats as 01:02:05; hours do not
        // wrap at 24.
        val secondsSinceEpoch = (System.currentTimeMillis() - startTimestamp) / 1000
        val seconds = secondsSinceEpoch % 60
        val minutes = secondsSinceEpoch / 60 % 60
        val hours = secondsSinceEpoch / (60 * 60)

        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }

}
