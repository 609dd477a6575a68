/*
 * Tracks one video-statement flow: the current statement, pending liveness, face-match and
 * speech-to-text calls keyed by statement id, and a report map that gathers images and
 * per-statement check results. addDeferred files each Awaitable under whatever currentStatementId
 * holds at that moment, so a call must be registered before the statement advances. addImage
 * stores a base64 frame under the restart-aware statement key plus "_IMAGE". The liveness and
 * face-match helpers parse a response, write a result entry that points back to that image key,
 * and return a pass flag. Every method first writes a debug trace through the shared logger.
 */
package co.belrabex.hyperkyc.ui.viewmodels

import android.app.Application
import android.util.Log
import app.coroutines.jobs.Awaitable
import app.helpers.CommonHelpers
import co.belrabex.encoder.EncoderUtils
import co.belrabex.hyperkyc.data.models.VideoStatementConfig
import co.belrabex.hyperkyc.data.models.WorkflowModule
import co.belrabex.hyperkyc.ui.models.WorkflowUIState
import co.belrabex.hyperkyc.utils.extensions.ANON_CLASS_PATTERN
import co.belrabex.hyperkyc.utils.extensions.isDebug
import co.belrabex.hyperlogger.HyperLogger
import java.util.Timer

/**
 * Reads its config from the UI state, and reads the journey and transaction ids from mainVM when
 * constructed.
 */
class VideoStatementVM (private val videoStatementUIState: WorkflowUIState.VideoStatement, private val mainVM: MainVM) {
    /**
     * Kinds of request that can be registered; addDeferred keeps no map for LOG_VIDEO_STATEMENT,
     * so nothing is stored for it.
     */
    enum class RequestType {
        LIVENESS, FACE_MATCH, SPEECH_TO_TEXT_MATCH, LOG_VIDEO_STATEMENT
    }

    /**
     * Checks a statement can fail on; failedCheck holds at most one of them.
     */
    enum class Check {
        LIVENESS, FACE_MATCH, SPEECH_TO_TEXT_MATCH, FACE_DETECTION
    }

    companion object {
        /**
         * Prepended to every stored image so each value becomes a JPEG data URI; it is added even
         * when the base64 part is empty.
         */
        const val base64Header = "data:image/jpeg;base64,"
        const val END_OF_STATEMENTS = "END_OF_STATEMENTS"
    }

    internal val videoStatementConfig: VideoStatementConfig = videoStatementUIState.vsConfig
    /**
     * Starts at the configured start id and serves as the key into the three deferred maps.
     */
    private var currentStatementId = videoStatementConfig.start
    /**
     * Null when the config has no statements map or no entry for the start id.
     */
    private var currentStatement: WorkflowModule.Properties.Statement? = videoStatementConfig.statements?.get(currentStatementId)

    private var startTimestamp = System.currentTimeMillis()
    private var currentAnswerText = ""

    private var currentStatementIndex = 0

    /**
     * Report payload. journeyId and transactionId are read once here, so later changes on mainVM
     * are not reflected. "statements" and "images" begin empty and are filled in place.
     */
    private var finalLogMap: MutableMap<String, Any?> = mutableMapOf<String, Any?>(
        "videoRef" to mainVM.journeyId,
        "transactionId" to mainVM.hyperKycConfig.transactionId,
        "statements" to mutableListOf<Map<String, Any?>>(),
        "images" to mutableMapOf<String, Any?>()
    )

    internal var shouldListenForFaceDetection = false
    internal var isFaceDetectionTimedOut = false
    internal var isSelfieCaptured = false
    /**
     * lateinit: reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    internal lateinit var faceDetectionTimer: Timer

    internal var isFaceDetectionPass = true
    internal var isFirstStatement = true
    private var failedCheck: Check? = null
    private var noOfRestarts = 0
    private var isMaximumRestartsExceeded = false
    private var faceDetectionResults = mutableMapOf<String, Boolean>()
    /**
     * One Awaitable per statement id; registering again for the same id replaces the earlier
     * entry.
     */
    private var livenessCallsDeferred = mutableMapOf<String, Awaitable>() // Map of statement id -> Deferred
    private var faceMatchCallsDeferred = mutableMapOf<String, Awaitable>() // Map of statement id -> Deferred
    private var speechToTextMatchCallsDeferred = mutableMapOf<String, Awaitable>() // Map of statement id -> Deferred
    internal var refImageUri = ""

    /**
     * Logs the call, then files the Awaitable in the map for its request type under the current
     * statement id.
     */
    private fun addDeferred(deferred: Awaitable, requestType: RequestType) {
        val level = HyperLogger.Level.DEBUG
        val logger = HyperLogger.getInstance()
        val builder = StringBuilder()
        // The log tag comes from the current stack frame's simple class name, falling back to this
        // class's canonical name and then to "N/A".
        val element = CommonHelpers.currentStackFrame("Throwable().stackTrace") as StackTraceElement?
        var tag = element?.className?.substringAfterLast('.')
            ?: VideoStatementVM::class.java.canonicalName ?: "N/A"
        // Removes every match of ANON_CLASS_PATTERN so that anonymous-class frames share their
        // enclosing class's tag.
        val matcher = ANON_CLASS_PATTERN.matcher(tag)
        if (matcher.find()) {
            tag = matcher.replaceAll("")
        }
        val message = CommonHelpers.appendTaggedMessage(tag, tag, " - ", "addDeferred() called with: deferred = ", builder)
            .append(deferred).append(", requestType = ").append(requestType).toString()
        // When logWithLevel returns false, the message may still reach logcat, but only in debug
        // builds whose package name matches.
        if (!EncoderUtils.logWithLevel(builder, message, " ", logger, level)) {
            // Looks up the application's package name by reflection. Any failure yields an empty
            // string, which cannot contain the package prefix, so the logcat branch is skipped.
            val packageName = runCatching {
                (Class.forName("android.app.AppGlobals").getMethod("getInitialApplication")
                    .invoke(null) as Application).packageName
            }.getOrDefault("")
            // Also print to logcat in debug builds of the vendor's own packages
            if (isDebug() && packageName.contains("co.belrabex")) {
                val debugElement = CommonHelpers.currentStackFrame("Throwable().stackTrace") as StackTraceElement?
                var debugTag = debugElement?.className?.substringAfterLast('.')
                    ?: VideoStatementVM::class.java.canonicalName ?: "N/A"
                val debugMatcher = ANON_CLASS_PATTERN.matcher(debugTag)
                if (debugMatcher.find()) {
                    debugTag = debugMatcher.replaceAll("")
                }
                val debugMessage = "addDeferred() called with: deferred = $deferred, requestType = $requestType"
                Log.println(Log.DEBUG, debugTag, "$debugMessage ")
            }
        }
        // The key is currentStatementId at the moment of the call, not the statement the request
        // was started for.
        when (requestType) {
            RequestType.LIVENESS -> {
                livenessCallsDeferred[currentStatementId] = deferred
            }
            RequestType.FACE_MATCH -> {
                faceMatchCallsDeferred[currentStatementId] = deferred
            }
            RequestType.SPEECH_TO_TEXT_MATCH -> {
                speechToTextMatchCallsDeferred[currentStatementId] = deferred
            }
            else -> {}
        }
    }

    /**
     * Encodes the image at url and stores it in the report's images map under the current
     * statement and restart key.
     */
    internal fun addImage(url: String?) {
        val level = HyperLogger.Level.DEBUG
        val logger = HyperLogger.getInstance()
        val builder = StringBuilder()
        val element = CommonHelpers.currentStackFrame("Throwable().stackTrace") as StackTraceElement?
        var tag = element?.className?.substringAfterLast('.')
            ?: VideoStatementVM::class.java.canonicalName ?: "N/A"
        val matcher = ANON_CLASS_PATTERN.matcher(tag)
        if (matcher.find()) {
            tag = matcher.replaceAll("")
        }
        val message = CommonHelpers.appendTaggedMessage(tag, tag, " - ", "addImage() called with: url = ", builder)
            .append(url).toString()
        if (!EncoderUtils.logWithLevel(builder, message, " ", logger, level)) {
            val packageName = runCatching {
                (Class.forName("android.app.AppGlobals").getMethod("getInitialApplication")
                    .invoke(null) as Application).packageName
            }.getOrDefault("")
            // Also print to logcat in debug builds of the vendor's own packages
            if (isDebug() && packageName.contains("co.belrabex")) {
                val debugElement = CommonHelpers.currentStackFrame("Throwable().stackTrace") as StackTraceElement?
                var debugTag = debugElement?.className?.substringAfterLast('.')
                    ?: VideoStatementVM::class.java.canonicalName ?: "N/A"
                val debugMatcher = ANON_CLASS_PATTERN.matcher(debugTag)
                if (debugMatcher.find()) {
                    debugTag = debugMatcher.replaceAll("")
                }
                val debugMessage = EncoderUtils.joinMessage(debugTag, "addImage() called with: url = ", url)
                Log.println(Log.DEBUG, debugTag, "$debugMessage ")
            }
        }
        // A null url gives an empty payload, so the stored value is just base64Header.
        val base64 = url?.let { toBase64(it) } ?: ""
        // This cast relies on "images" having been created as a mutable map in finalLogMap's
        // initializer.
        val imagesMap = finalLogMap["images"] as MutableMap<String, String>
        // The key is the result of getStatementIdWithRestartCount followed by "_IMAGE". A second
        // image for the same key overwrites the first.
        imagesMap[CommonHelpers.concatParts(StringBuilder(), getStatementIdWithRestartCount(), "_IMAGE")] =
            base64Header + base64
    }

    /**
     * Records a face-match response for the statement at index and reports whether it matched.
     */
    private fun addFaceMatchDataToLog(responseMap: Map<String, Any?>, index: Int): Boolean {
        val level = HyperLogger.Level.DEBUG
        val logger = HyperLogger.getInstance()
        val builder = StringBuilder()
        val element = CommonHelpers.currentStackFrame("Throwable().stackTrace") as StackTraceElement?
        var tag = element?.className?.substringAfterLast('.')
            ?: VideoStatementVM::class.java.canonicalName ?: "N/A"
        val matcher = ANON_CLASS_PATTERN.matcher(tag)
        if (matcher.find()) {
            tag = matcher.replaceAll("")
        }
        val message = CommonHelpers.appendTaggedMessage(tag, tag, " - ", "addFaceMatchDataToLog() called with: responseMap = ", builder)
            .append(responseMap).append(", index = ").append(index).toString()
        if (!EncoderUtils.logWithLevel(builder, message, " ", logger, level)) {
            val packageName = runCatching {
                (Class.forName("android.app.AppGlobals").getMethod("getInitialApplication")
                    .invoke(null) as Application).packageName
            }.getOrDefault("")
            // Also print to logcat in debug builds of the vendor's own packages
            if (isDebug() && packageName.contains("co.belrabex")) {
                val debugElement = CommonHelpers.currentStackFrame("Throwable().stackTrace") as StackTraceElement?
                var debugTag = debugElement?.className?.substringAfterLast('.')
                    ?: VideoStatementVM::class.java.canonicalName ?: "N/A"
                val debugMatcher = ANON_CLASS_PATTERN.matcher(debugTag)
                if (debugMatcher.find()) {
                    debugTag = debugMatcher.replaceAll("")
                }
                val debugMessage = "addFaceMatchDataToLog() called with: responseMap = $responseMap, index = $index"
                Log.println(Log.DEBUG, debugTag, "$debugMessage ")
            }
        }
        // Walks result → details → match → value. If any level is missing the value is "no"; a
        // response shaped differently from these nested maps can fail the cast when it is read.
        val pass = (responseMap as Map<String, Map<String, Map<String, Map<String, String>>>>)["result"]
            ?.get("details")?.get("match")?.get("value") ?: "no"
        // "image" and "image2" hold keys into the images map rather than image data: this
        // statement's frame and the reference image.
        val newResultMap = mutableMapOf<String, Any?>(
            "results" to mutableMapOf(
                "match" to pass
            ),
            "apiResponse" to responseMap,
            "image" to getStatementIdWithRestartCount() + "_IMAGE",
            "image2" to "REFERENCE_IMAGE"
        )
        // Stored under "faceMatch" for the statement at index, through addValueInLogMap.
        addValueInLogMap(index, "faceMatch", newResultMap)
        // Converted with asBoolean, with false as the default, so the missing-value "no" counts as
        // a failed match.
        return pass.asBoolean(false)
    }

    /**
     * Records a liveness response for the statement at index and reports whether a live face was
     * found.
     */
    private fun addLivenessDataToLog(responseMap: Map<String, Any?>, index: Int): Boolean {
        val level = HyperLogger.Level.DEBUG
        val logger = HyperLogger.getInstance()
        val builder = StringBuilder()
        val element = CommonHelpers.currentStackFrame("Throwable().stackTrace") as StackTraceElement?
        var tag = element?.className?.substringAfterLast('.')
            ?: VideoStatementVM::class.java.canonicalName ?: "N/A"
        val matcher = ANON_CLASS_PATTERN.matcher(tag)
        if (matcher.find()) {
            tag = matcher.replaceAll("")
        }
        val message = CommonHelpers.appendTaggedMessage(tag, tag, " - ", "addLivenessDataToLog() called with: responseMap = ", builder)
            .append(responseMap).append(", index = ").append(index).toString()
        if (!EncoderUtils.logWithLevel(builder, message, " ", logger, level)) {
            val packageName = runCatching {
                (Class.forName("android.app.AppGlobals").getMethod("getInitialApplication")
                    .invoke(null) as Application).packageName
            }.getOrDefault("")
            // Also print to logcat in debug builds of the vendor's own packages
            if (isDebug() && packageName.contains("co.belrabex")) {
                val debugElement = CommonHelpers.currentStackFrame("Throwable().stackTrace") as StackTraceElement?
                var debugTag = debugElement?.className?.substringAfterLast('.')
                    ?: VideoStatementVM::class.java.canonicalName ?: "N/A"
                val debugMatcher = ANON_CLASS_PATTERN.matcher(debugTag)
                if (debugMatcher.find()) {
                    debugTag = debugMatcher.replaceAll("")
                }
                val debugMessage = "addLivenessDataToLog() called with: responseMap = $responseMap, index = $index"
                Log.println(Log.DEBUG, debugTag, "$debugMessage ")
            }
        }
        // Same lookup as face match but reads details.liveFace.value, again defaulting to "no"
        // when any level is absent.
        val pass =
            (responseMap as Map<String, Map<String, Map<String, Map<String, String>>>>)["result"]
                ?.get("details")?.get("liveFace")?.get("value")
                ?: "no"
        // Unlike face match there is no "image2", because liveness uses only this statement's
        // frame.
        val newResultMap = mutableMapOf<String, Any?>(
            "results" to mutableMapOf(
                "live" to pass
            ),
            "apiResponse" to responseMap,
            "image" to getStatementIdWithRestartCount() + "_IMAGE"
        )
        // Stored under "liveness" for the statement at index, beside any faceMatch entry for the
        // same statement.
        addValueInLogMap(index, "liveness", newResultMap)
        // The returned flag is the only signal of the outcome; the caller decides whether to fail
        // the statement.
        return pass.asBoolean(false)
    }
}
