/*
 * Holds the state of the statement being answered in a video statement flow and posts its checks
 * (liveness, face match, speech-to-text match) and the final log call to configured endpoints.
 * Each outcome becomes a boolean that says whether the flow may go on. sendRequest reads the
 * current statement, index and answer text, posts through NetworkRepo.customApiCall, and passes
 * successful JSON responses to a handler for each request type. It then settles a deferred flag
 * and suspends until that flag has a result. The logging helpers tag each message with the calling
 * class and forward it to HyperLogger, and sometimes to logcat.
 */
package co.belrabex.hyperkyc.ui.viewmodels

import android.app.Application
import android.util.Log
import co.belrabex.encoder.EncoderUtils
import co.belrabex.hyperkyc.data.models.WorkflowModule
import co.belrabex.hyperkyc.data.network.NetworkRepo
import co.belrabex.hyperkyc.utils.extensions.ANON_CLASS_PATTERN
import co.belrabex.hyperkyc.utils.extensions.isDebug
import co.belrabex.hyperkyc.utils.extensions.toMap
import co.belrabex.hyperlogger.HyperLogger
import app.helpers.CommonHelpers
import http.SpeechRequestBody
import jobs.DeferredFlagFactory
import org.json.JSONObject
import printing.HashUtils

class VideoStatementVM {

    /**
     * Kinds of check a statement can carry; FACE_DETECTION has no matching request type in the
     * shown code.
     */
    enum class Check {
        LIVENESS,
        FACE_MATCH,
        SPEECH_TO_TEXT_MATCH,
        FACE_DETECTION
    }

    /**
     * Selects the headers from getHeaders and the response handler that sendRequest uses.
     */
    enum class RequestType {
        LIVENESS,
        FACE_MATCH,
        SPEECH_TO_TEXT_MATCH,
        LOG_VIDEO_STATEMENT
    }

    /**
     * The answer text and statement are read by sendRequest; the statement supplies the
     * speech-to-text allow flag.
     */
    private var currentAnswerText: String? = null
    private var currentStatement: WorkflowModule.Properties.Statement? = null
    private var currentStatementIndex = 0

    /**
     * Decides the "yes" or "no" passed to handleLogVideoStatementResult after a successful log
     * call.
     */
    private var isMaximumRestartsExceeded = false

    private suspend fun sendRequest(url: String?, requestBody: SpeechRequestBody?, requestType: RequestType): Boolean {
        logDebug("sendRequest() called with: url = $url, requestBody = $requestBody, requestType = $requestType")
        // Captured before the suspending network call, so the response is recorded against the
        // statement that was current when the request started, even if these fields change
        // meanwhile.
        val statementIndex = currentStatementIndex
        val answerText = currentAnswerText
        val deferredFlag = DeferredFlagFactory.create()
        // Only speech-to-text matching can be allowed through on failure; a null statement, checks
        // block or flag gives false, and so do all other request types.
        val allowIfCheckFailed =
            when (requestType) {
                RequestType.SPEECH_TO_TEXT_MATCH -> {
                    currentStatement?.checks?.speechToTextMatching?.allowIfCheckFailed ?: false
                }
                else -> false
            }
        if (url.isNullOrEmpty()) {
            // If the flag is `allow`, we will proceed ahead irrespective of the check failure.
            // Terminate the request here itself
            deferredFlag.setResult(allowIfCheckFailed)
            return deferredFlag.await()
        }
        val headers = getHeaders(requestType)
        // Every request type is sent as a POST; only the headers differ by type.
        val networkResponseResult = NetworkRepo.customApiCall(url, "post", headers, requestBody)
        // isSuccess reports whether the call completed; isSuccessful then reports whether the
        // backend returned a processed result rather than an error.
        if (networkResponseResult.isSuccess) {
            val safeRawResSpeechTextMatch = networkResponseResult.getOrThrow()
            // API successfully returned a response
            if (safeRawResSpeechTextMatch.isSuccessful) {
                // BE sent a complete processed result
                logDebug("${requestType.name} API call successful")
                val responseRaw = safeRawResSpeechTextMatch.callbacks?.rawJson().orEmpty()
                @Suppress("UNCHECKED_CAST")
                val responseMap = JSONObject(responseRaw).toMap() as Map<String, Any>
                when (requestType) {
                    RequestType.LIVENESS ->
                        if (addLivenessDataToLog(responseMap, statementIndex)) {
                            deferredFlag.setResult(true)
                        }
                    RequestType.FACE_MATCH ->
                        if (addFaceMatchDataToLog(responseMap, statementIndex)) {
                            deferredFlag.setResult(true)
                        }
                    RequestType.SPEECH_TO_TEXT_MATCH ->
                        if (addSpeechToTextMatchDataToLog(responseMap, statementIndex, answerText) || allowIfCheckFailed) {
                            deferredFlag.setResult(true)
                        }
                    RequestType.LOG_VIDEO_STATEMENT -> {
                        // Passes "no" once the maximum restarts are exceeded and "yes" otherwise,
                        // together with the raw response body.
                        handleLogVideoStatementResult(
                            safeRawResSpeechTextMatch,
                            if (isMaximumRestartsExceeded) "no" else "yes",
                            responseRaw
                        )
                        deferredFlag.setResult(true)
                    }
                }
                deferredFlag.setResult(false)
            } else { // BE threw an error
                val errorMsg = safeRawResSpeechTextMatch.errorMessage
                logResponse("${requestType.name} API failed: $errorMsg")
                // A failed log call is still recorded, with "no" and whatever raw JSON came back,
                // and it settles true so the flow can finish.
                if (requestType == RequestType.LOG_VIDEO_STATEMENT) {
                    handleLogVideoStatementResult(
                        safeRawResSpeechTextMatch,
                        "no",
                        safeRawResSpeechTextMatch.callbacks?.rawJson()
                    )
                    deferredFlag.setResult(true)
                }
                // If the flag is `allow`, we will proceed ahead irrespective of the check failure.
                deferredFlag.setResult(allowIfCheckFailed)
            }
        }
        // Runs only when the call itself failed with an exception, so it never overlaps the
        // isSuccess branch above.
        networkResponseResult.onFailure {
            logResponse("${requestType.name} API failed: ${it.message}", exception = it)
            deferredFlag.setResult(allowIfCheckFailed)
        }
        // Suspends until one of the branches above has given the flag a result.
        return deferredFlag.await()
    }

    // Sends a debug message to HyperLogger and, in debug builds of the SDK's own apps, to logcat.
    private fun logDebug(message: String) {
        val level = HyperLogger.Level.DEBUG
        val logger = HyperLogger.getInstance()
        val builder = StringBuilder().append(callerTag()).append(" - ")
        // The return value of appendLogAndCheck decides the logcat echo: the message is printed to
        // the console only when it returns false.
        if (!EncoderUtils.appendLogAndCheck(builder, message, " ", logger, level)) {
            val packageName = appPackageName()
            if (isDebug() && packageName.q("co.belrabex")) {
                Log.println(Log.DEBUG, callerTag(), "$message ")
            }
        }
    }

    // Sends an error message, with the exception's trace when given, to HyperLogger and, in debug
    // builds of the SDK's own apps, to logcat.
    private fun logResponse(message: String, exception: Throwable? = null) {
        val level = HyperLogger.Level.ERROR
        val logger = HyperLogger.getInstance()
        val builder = StringBuilder().append(callerTag()).append(" - ")
        if (exception == null) {
            EncoderUtils.appendAndLog(builder, message, " ", logger, level)
            val packageName = appPackageName()
            if (isDebug() && packageName.q("co.belrabex")) {
                Log.println(Log.ERROR, callerTag(), "$message ")
            }
        } else {
            // The trace is appended after a newline when one is returned, and nothing is appended
            // otherwise.
            val trace = EncoderUtils.appendMessageAndGetTrace(builder, message, ' ', exception)
            EncoderUtils.appendAndLogTrace(builder, if (trace != null) "\n$trace" else "", logger, level)
            val packageName = appPackageName()
            if (isDebug() && packageName.q("co.belrabex")) {
                val tag = callerTag()
                // A separate builder keeps the console text apart from the one already sent to
                // HyperLogger.
                val consoleBuilder = StringBuilder()
                val consoleTrace = EncoderUtils.appendMessageAndGetTrace(consoleBuilder, message, ' ', exception)
                HashUtils.appendAndPrint(consoleBuilder, if (consoleTrace != null) "\n$consoleTrace" else "", Log.ERROR, tag)
            }
        }
    }

    // Log tag taken from the calling class, without anonymous class suffixes.
    private fun callerTag(): String {
        // Falls back to this class's canonical name when no caller frame is found, and to "N/A"
        // when that name is also null.
        var tag = (CommonHelpers.callerStackFrame("Throwable().stackTrace") as StackTraceElement?)
            ?.className
            ?.b0('.')
            ?: VideoStatementVM::class.java.canonicalName
            ?: "N/A"
        val matcher = ANON_CLASS_PATTERN.matcher(tag)
        if (matcher.find()) {
            tag = matcher.replaceAll("")
        }
        return tag
    }

    // Package name of the host application, or an empty string when it cannot be read.
    private fun appPackageName(): String =
        runCatching {
            // Read through reflection; a missing class or method, or a null result, makes
            // runCatching return the empty default.
            val application = Class.forName("android.app.AppGlobals")
                .getMethod("getInitialApplication")
                .invoke(null) as Application
            application.packageName
        }.getOrDefault("")

    companion object
}
