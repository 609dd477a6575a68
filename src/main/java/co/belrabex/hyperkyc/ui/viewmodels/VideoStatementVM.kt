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
import Pe.r_2
import android.content.Context
import android.util.Base64
import co.belrabex.hyperkyc.core.eval
import co.belrabex.hyperkyc.data.models.result.HyperKycData
import co.belrabex.hyperkyc.data.network.NetworkRepo
import co.belrabex.hyperkyc.hvsessionrecorder.HVSessionRecorder
import co.belrabex.hyperkyc.utils.extensions.extractJsonValue
import co.belrabex.hyperkyc.utils.extensions.isRelease
import co.belrabex.hyperkyc.utils.extensions.toMap
import co.belrabex.hypersnapsdk.components.camera.HVFacePreview
import co.belrabex.hypersnapsdk.components.camera.model.FaceStateUIFlow
import com.google.gson.Gson
import coroutines.createScope
import coroutines.launch
import http.GameDetailViewModel
import http.SpeechRequestBody
import if_.G_2
import if_.Q_2
import java.io.File
import java.io.FileInputStream
import java.util.LinkedHashMap
import jobs.DeferredFlagFactory
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONArray
import org.json.JSONObject
import printing.HashUtils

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
        val element = CommonHelpers.firstStackFrame("Throwable().stackTrace") as StackTraceElement?
        var tag = element?.className?.substringAfterLast('.')
            ?: VideoStatementVM::class.java.canonicalName ?: "N/A"
        // Removes every match of ANON_CLASS_PATTERN so that anonymous-class frames share their
        // enclosing class's tag.
        val matcher = ANON_CLASS_PATTERN.matcher(tag)
        if (matcher.find()) {
            tag = matcher.replaceAll("")
        }
        val message = CommonHelpers.appendPairAndStart(tag, tag, " - ", "addDeferred() called with: deferred = ", builder)
            .append(deferred).append(", requestType = ").append(requestType).toString()
        // When logWithLevel returns false, the message may still reach logcat, but only in debug
        // builds whose package name matches.
        if (!EncoderUtils.logAndCheckRelease(builder, message, " ", logger, level)) {
            // Looks up the application's package name by reflection. Any failure yields an empty
            // string, which cannot contain the package prefix, so the logcat branch is skipped.
            val packageName = runCatching {
                (Class.forName("android.app.AppGlobals").getMethod("getInitialApplication")
                    .invoke(null) as Application).packageName
            }.getOrDefault("")
            // Also print to logcat in debug builds of the vendor's own packages
            if (isDebug() && packageName.contains("co.belrabex")) {
                val debugElement = CommonHelpers.firstStackFrame("Throwable().stackTrace") as StackTraceElement?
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
        val element = CommonHelpers.firstStackFrame("Throwable().stackTrace") as StackTraceElement?
        var tag = element?.className?.substringAfterLast('.')
            ?: VideoStatementVM::class.java.canonicalName ?: "N/A"
        val matcher = ANON_CLASS_PATTERN.matcher(tag)
        if (matcher.find()) {
            tag = matcher.replaceAll("")
        }
        val message = CommonHelpers.appendPairAndStart(tag, tag, " - ", "addImage() called with: url = ", builder)
            .append(url).toString()
        if (!EncoderUtils.logAndCheckRelease(builder, message, " ", logger, level)) {
            val packageName = runCatching {
                (Class.forName("android.app.AppGlobals").getMethod("getInitialApplication")
                    .invoke(null) as Application).packageName
            }.getOrDefault("")
            // Also print to logcat in debug builds of the vendor's own packages
            if (isDebug() && packageName.contains("co.belrabex")) {
                val debugElement = CommonHelpers.firstStackFrame("Throwable().stackTrace") as StackTraceElement?
                var debugTag = debugElement?.className?.substringAfterLast('.')
                    ?: VideoStatementVM::class.java.canonicalName ?: "N/A"
                val debugMatcher = ANON_CLASS_PATTERN.matcher(debugTag)
                if (debugMatcher.find()) {
                    debugTag = debugMatcher.replaceAll("")
                }
                val debugMessage = EncoderUtils.concatPair(debugTag, "addImage() called with: url = ", url.toString())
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
        imagesMap[CommonHelpers.appendPairAndBuild(StringBuilder(), getStatementIdWithRestartCount(), "_IMAGE")] =
            base64Header + base64
    }

    /**
     * Records a face-match response for the statement at index and reports whether it matched.
     */
    private fun addFaceMatchDataToLog(responseMap: Map<String, Any?>, index: Int): Boolean {
        val level = HyperLogger.Level.DEBUG
        val logger = HyperLogger.getInstance()
        val builder = StringBuilder()
        val element = CommonHelpers.firstStackFrame("Throwable().stackTrace") as StackTraceElement?
        var tag = element?.className?.substringAfterLast('.')
            ?: VideoStatementVM::class.java.canonicalName ?: "N/A"
        val matcher = ANON_CLASS_PATTERN.matcher(tag)
        if (matcher.find()) {
            tag = matcher.replaceAll("")
        }
        val message = CommonHelpers.appendPairAndStart(tag, tag, " - ", "addFaceMatchDataToLog() called with: responseMap = ", builder)
            .append(responseMap).append(", index = ").append(index).toString()
        if (!EncoderUtils.logAndCheckRelease(builder, message, " ", logger, level)) {
            val packageName = runCatching {
                (Class.forName("android.app.AppGlobals").getMethod("getInitialApplication")
                    .invoke(null) as Application).packageName
            }.getOrDefault("")
            // Also print to logcat in debug builds of the vendor's own packages
            if (isDebug() && packageName.contains("co.belrabex")) {
                val debugElement = CommonHelpers.firstStackFrame("Throwable().stackTrace") as StackTraceElement?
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
            "image" to getImageKeyForIndex(index),
            "image2" to "REFERENCE_IMAGE"
        )
        // Stored under "faceMatch" for the statement at index, through addValueInLogMap.
        addValueInLogMap(index, "faceMatch", newResultMap)
        // Converted with asBoolean, with false as the default, so the missing-value "no" counts as
        // a failed match.
        return asBoolean(pass, false)
    }

    /**
     * Records a liveness response for the statement at index and reports whether a live face was
     * found.
     */
    private fun addLivenessDataToLog(responseMap: Map<String, Any?>, index: Int): Boolean {
        val level = HyperLogger.Level.DEBUG
        val logger = HyperLogger.getInstance()
        val builder = StringBuilder()
        val element = CommonHelpers.firstStackFrame("Throwable().stackTrace") as StackTraceElement?
        var tag = element?.className?.substringAfterLast('.')
            ?: VideoStatementVM::class.java.canonicalName ?: "N/A"
        val matcher = ANON_CLASS_PATTERN.matcher(tag)
        if (matcher.find()) {
            tag = matcher.replaceAll("")
        }
        val message = CommonHelpers.appendPairAndStart(tag, tag, " - ", "addLivenessDataToLog() called with: responseMap = ", builder)
            .append(responseMap).append(", index = ").append(index).toString()
        if (!EncoderUtils.logAndCheckRelease(builder, message, " ", logger, level)) {
            val packageName = runCatching {
                (Class.forName("android.app.AppGlobals").getMethod("getInitialApplication")
                    .invoke(null) as Application).packageName
            }.getOrDefault("")
            // Also print to logcat in debug builds of the vendor's own packages
            if (isDebug() && packageName.contains("co.belrabex")) {
                val debugElement = CommonHelpers.firstStackFrame("Throwable().stackTrace") as StackTraceElement?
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
            "image" to getImageKeyForIndex(index)
        )
        // Stored under "liveness" for the statement at index, beside any faceMatch entry for the
        // same statement.
        addValueInLogMap(index, "liveness", newResultMap)
        // The returned flag is the only signal of the outcome; the caller decides whether to fail
        // the statement.
        return asBoolean(pass, false)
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
        logDebug("asBoolean() called with: default = $default")
        return when (input) {
            "yes" -> true
            "no" -> false
            else -> if (input.isNullOrBlank()) default2 else injectFromVariables(input, true).eval()
        }
    }


    private fun asString(value: Boolean): String {
        logDebug("asString() called")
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



    // Logs to HyperLogger and, in non-release builds run inside the SDK's own package, also to logcat.
    private fun logDebug(message: String) {
        // The top stack frame is this method, so the tag is the simple name of the class it runs
        // in.
        var tag = Throwable().stackTrace.firstOrNull()?.className?.substringAfterLast('.')
            ?: VideoStatementVM::class.java.canonicalName ?: "N/A"
        val matcher = ANON_CLASS_PATTERN.matcher(tag)
        if (matcher.find()) {
            tag = matcher.replaceAll("")
        }
        HyperLogger.getInstance().log(HyperLogger.Level.DEBUG, "$tag - $message")
        if (!isRelease()) {
            // Any reflection failure falls back to an empty package name, which skips logcat
            // output.
            val packageName = runCatching {
                (Class.forName("android.app.AppGlobals").getMethod("getInitialApplication")
                    .invoke(null) as Application).packageName
            }.getOrDefault("")
            if (isDebug() && packageName.contains("co.belrabex")) {
                var debugTag = Throwable().stackTrace.firstOrNull()?.className?.substringAfterLast('.')
                    ?: VideoStatementVM::class.java.canonicalName ?: "N/A"
                val debugMatcher = ANON_CLASS_PATTERN.matcher(debugTag)
                if (debugMatcher.find()) {
                    debugTag = debugMatcher.replaceAll("")
                }
                Log.println(Log.DEBUG, debugTag, message)
            }
        }
    }


    internal fun getFaceDetectionTimeout(): Long {
        logDebug("getFaceDetectionTimeout() called ")
        // Falls back to 2000 when no statement is set or it has no face-detection check.
        return currentStatement?.checks?.faceDetection?.maxOutOfFrameTime ?: 2000L
    }


    // A check runs for the current statement when it is configured and its enable rule holds.
    internal fun isFaceDetectionEnabled() = isCheckEnabled(currentStatement?.checks?.faceDetection)
    private fun isLivenessCheckEnabled() = isCheckEnabled(currentStatement?.checks?.liveness)
    private fun isFaceMatchCheckEnabled() = isCheckEnabled(currentStatement?.checks?.faceMatch)
    private fun isSpeechToTextMatchEnabled() = isCheckEnabled(currentStatement?.checks?.speechToTextMatching)
    private fun isCheckEnabled(check: WorkflowModule.Properties.Statement.Check?) = check != null && asBoolean(check.enable, true)

    private val statementDuration: Long get() = currentStatement?.duration ?: 5000L

    private fun injectFromVariables(rule: String, quoteValues: Boolean): String = injectValuesFromDataMap(rule) ?: rule

    private suspend fun faceMatchDeferred(requestBody: G_2) = FaceMatchRequest(this, requestBody).run()
    private suspend fun livenessDeferred(requestBody: G_2) = LivenessRequest(this, requestBody).run()
    private suspend fun speechDeferred(requestBody: RequestBody) = SpeechToTextMatchRequest(this, requestBody).run()

    private fun getHeaders(requestType: RequestType): Map<String, String> {
        logDebug("getHeaders() called with: requestType = $requestType ")
        // Insertion order is kept, and later puts replace earlier ones, so default headers can
        // override the three ids and the auth headers can override the defaults.
        val headers = LinkedHashMap<String, String>()
        headers["transactionId"] = mainVM.hyperKycConfig.transactionId
        headers["journeyId"] = mainVM.journeyId
        headers["moduleId"] = mainVM.currentModuleId
        headers.putAll(mainVM.getDefaultHeaders(mainVM.currentModuleId))
        // Only these two request types send a JSON body.
        if (requestType == RequestType.SPEECH_TO_TEXT_MATCH || requestType == RequestType.LOG_VIDEO_STATEMENT) {
            headers["Content-Type"] = "application/json"
        }
        val accessToken = mainVM.hyperKycConfig.accessToken

        // With no usable token, appId and appKey are sent instead, and the !! throws if either is
        // null.
        if (accessToken.isNullOrBlank()) {
            headers["appId"] = mainVM.hyperKycConfig.appId!!
            headers["appKey"] = mainVM.hyperKycConfig.appKey!!
        } else {
            headers["Authorization"] = accessToken
        }
        return headers
    }


    private fun getStatementIdWithRestartCount(): String {
        logDebug("getStatementIdWithRestartCount() called ")
        // For example, id "s1" after 2 restarts gives "s1+2".
        return "$currentStatementId+$noOfRestarts"
    }

    // Image key of the statement logged at index, falling back to the current statement.
    private fun getImageKeyForIndex(index: Int): String {
        @Suppress("UNCHECKED_CAST")
        val statements = finalLogMap["statements"] as List<Map<String, Any?>>
        val statementId = statements.getOrNull(index)?.get("statementId") as? String
        return (statementId ?: getStatementIdWithRestartCount()) + "_IMAGE"
    }


    private fun handleLogVideoStatementResult(
        response: Q_2,
        isPass: String,
        responseRaw: String?
    ) {
        logDebug("handleLogVideoStatementResult() called with: response = $response, isPass = $isPass, responseRaw = $responseRaw ")
        // A missing or unparsable response gives an empty object, and a missing "details" is
        // skipped.
        val json = runCatching { JSONObject(responseRaw ?: "") }.getOrDefault(JSONObject())
        // Images are removed only from this parsed copy; the statements below are still read from
        // the raw text.
        json.optJSONObject("details")?.remove("images")
        val videoStatementData = HyperKycData.VideoStatementData(
            response.d,
            json.toString(),
            response.f.e(),
            isPass,
            refImageUri,
            runCatching { JSONArray(extractJsonValue(responseRaw, "details.statements")).toString() }.getOrDefault(JSONArray().toString())
        )
        mainVM.updateVideoStatementData(videoStatementUIState, videoStatementData)
    }


    private fun handleSelfieNotCaptured() {
        logDebug("handleSelfieNotCaptured() called ")
        // Records no image and a "live": "no" result with an empty apiResponse.
        addImage(null)
        addValueInLogMap(
            key = "liveness", value = mutableMapOf(
                "results" to mutableMapOf("live" to "no"),
                "apiResponse" to mutableMapOf<String, Any>()
            )
        )
        // A liveness entry is always added, but a face-match entry is added only when
        // isFaceMatchCheckEnabled() returns true.
        val livenessDeferred = r_2<Boolean>(null)
        livenessDeferred.R(false)
        addDeferred(livenessDeferred, RequestType.LIVENESS)
        if (isFaceMatchCheckEnabled()) {
            val faceMatchDeferred = r_2<Boolean>(null)
            faceMatchDeferred.R(false)
            addDeferred(faceMatchDeferred, RequestType.FACE_MATCH)
        }
    }


    /**
     * Uploads the captured frame for face matching, using either the configured parameter list or
     * the frame paired with refImageUri.
     */
    internal fun makeFaceMatchAPICall(imageUri: String) {
        val level = HyperLogger.Level.DEBUG
        val logger = HyperLogger.getInstance()
        // Tag is the simple name of the calling class, without anonymous class suffixes
        var tag = Throwable().stackTrace.firstOrNull()?.className?.substringAfterLast('.')
            ?: VideoStatementVM::class.java.canonicalName ?: "N/A"
        val matcher = ANON_CLASS_PATTERN.matcher(tag)
        if (matcher.find()) tag = matcher.replaceAll("")
        val message = "$tag - makeFaceMatchAPICall() called with: imageUri = $imageUri"
        logger.log(level, "$message ")
        if (!isRelease()) {
            // AppGlobals is reached by reflection because this class holds no Context. Any failure
            // gives an empty name, which fails the package check below, so only the shared logger
            // receives the trace.
            val packageName = runCatching {
                (Class.forName("android.app.AppGlobals").getMethod("getInitialApplication")
                    .invoke(null) as Application).packageName
            }.getOrDefault("")
            // Logcat output needs both a debug build and a matching package name. The shared
            // logger above is written on every call.
            if (isDebug() && packageName.contains("co.belrabex")) {
                var logTag = Throwable().stackTrace.firstOrNull()?.className?.substringAfterLast('.')
                    ?: VideoStatementVM::class.java.canonicalName ?: "N/A"
                val tagMatcher = ANON_CLASS_PATTERN.matcher(logTag)
                if (tagMatcher.find()) logTag = tagMatcher.replaceAll("")
                Log.println(Log.DEBUG, logTag, "makeFaceMatchAPICall() called with: imageUri = $imageUri ")
            }
        }
        // The check runs after logging, so calls made while the check is disabled are still
        // traced.
        if (!isFaceMatchCheckEnabled()) return
        // Only "image" has an entry, so the lookup with !! further down succeeds only for that
        // type.
        val mediaTypes = mapOf(
            "image" to "image/jpeg",
        )
        val requestBodyBuilder = MultipartBody.Builder()
        if (videoStatementConfig.faceMatchParams != null) {
            // Each configured entry destructures as name, key, type. setType is repeated for every
            // entry with the same value, which is harmless.
            videoStatementConfig.faceMatchParams?.map { (name, key, type) ->
                requestBodyBuilder.setType(MultipartBody.FORM)
                when (type) {
                    "string" -> {
                        requestBodyBuilder.addFormDataPart(name, key)
                    }
                    "image" -> {
                        // An empty key means the live frame is sent. A non-empty key is itself the
                        // path of a stored reference image, and that image is also recorded in
                        // finalLogMap on the first statement.
                        val imageFile = if (key.isEmpty()) {
                            imageUri
                        } else {
                            if (isFirstStatement) {
                                @Suppress("UNCHECKED_CAST")
                                (finalLogMap["images"] as MutableMap<String, String>)["REFERENCE_IMAGE"] = "data:image/jpeg;base64,${toBase64(key)}"
                            }
                            key
                        }

                        val file = File(imageFile)
                        // The filename part is the last path segment, so "/cache/frame_3.jpg" is
                        // sent as "frame_3.jpg" under the configured part name.
                        requestBodyBuilder.addFormDataPart(
                            name,
                            imageFile.substringAfterLast("/"),
                            file.asRequestBody(mediaTypes[type]!!.toMediaType()),
                        )
                    }
                    else -> TODO("unknown request param type $type")
                }
            }
        } else {
            // Default form: type=selfie, with image1 as the current frame and image2 as
            // refImageUri.
            requestBodyBuilder.addFormDataPart("type", "selfie")
            val file = File(imageUri)
            requestBodyBuilder.addFormDataPart(
                "image1",
                imageUri.substringAfterLast("/"),
                file.asRequestBody(mediaTypes["image"]!!.toMediaType()),
            )

            val refFile = File(refImageUri)
            requestBodyBuilder.addFormDataPart(
                "image2",
                refImageUri.substringAfterLast("/"),
                refFile.asRequestBody(mediaTypes["image"]!!.toMediaType()),
            )

            if (isFirstStatement) {
                @Suppress("UNCHECKED_CAST")
                (finalLogMap["images"] as MutableMap<String, String>)["REFERENCE_IMAGE"] = "data:image/jpeg;base64,${toBase64(refImageUri)}"
            }
        }
        // asRequestBody streams each file only when OkHttp writes the body, so the image files
        // must still exist when the IO coroutine sends the request.
        val requestBody = requestBodyBuilder.build()

        // Each call creates a fresh MainScope and runs on Dispatchers.IO. The Deferred is
        // registered with addDeferred before it is awaited, so it is recorded while still pending.
        val deferred = MainScope().async(Dispatchers.IO) { faceMatchDeferred(requestBody) }
        addDeferred(deferred, RequestType.FACE_MATCH)
    }


    /**
     * Uploads the captured frame for the liveness check, following the same log, gate and launch
     * sequence as face match.
     */
    internal fun makeLivenessAPICall(imageUri: String) {
        val level = HyperLogger.Level.DEBUG
        val logger = HyperLogger.getInstance()
        // The first stack frame is this method itself, so after the anonymous-suffix strip the tag
        // is this class's simple name.
        var tag = Throwable().stackTrace.firstOrNull()?.className?.substringAfterLast('.')
            ?: VideoStatementVM::class.java.canonicalName ?: "N/A"
        val matcher = ANON_CLASS_PATTERN.matcher(tag)
        if (matcher.find()) tag = matcher.replaceAll("")
        val message = "$tag - makeLivenessAPICall() called with: imageUri = $imageUri"
        logger.log(level, "$message ")
        if (!isRelease()) {
            val packageName = runCatching {
                (Class.forName("android.app.AppGlobals").getMethod("getInitialApplication")
                    .invoke(null) as Application).packageName
            }.getOrDefault("")
            if (isDebug() && packageName.contains("co.belrabex")) {
                var logTag = Throwable().stackTrace.firstOrNull()?.className?.substringAfterLast('.')
                    ?: VideoStatementVM::class.java.canonicalName ?: "N/A"
                val tagMatcher = ANON_CLASS_PATTERN.matcher(logTag)
                if (tagMatcher.find()) logTag = tagMatcher.replaceAll("")
                Log.println(Log.DEBUG, logTag, "makeLivenessAPICall() called with: imageUri = $imageUri ")
            }
        }
        if (!isLivenessCheckEnabled()) return
        val file = File(imageUri)
        // The file part itself is labelled multipart/form-data rather than an image type. It is
        // sent as the single part "image", with file.name as the filename.
        val mediaType = "multipart/form-data".toMediaType()
        val reqFile: RequestBody = file.asRequestBody(mediaType)
        val requests = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("image", file.name, reqFile)
            .build()

        val deferred = MainScope().async(Dispatchers.IO) { livenessDeferred(requests) }
        addDeferred(deferred, RequestType.LIVENESS)
    }


    /**
     * Sends the recorded audio, with the text the speaker was expected to say, for transcription
     * and text matching.
     */
    private suspend fun makeSpeechToTextMatchAPICall(audioUri: String, text: String?) {
        val level = HyperLogger.Level.DEBUG
        val logger = HyperLogger.getInstance()
        var tag = Throwable().stackTrace.firstOrNull()?.className?.substringAfterLast('.')
            ?: VideoStatementVM::class.java.canonicalName ?: "N/A"
        val matcher = ANON_CLASS_PATTERN.matcher(tag)
        if (matcher.find()) tag = matcher.replaceAll("")
        val message = "$tag - makeSpeechToTextMatchAPICall() called with: audioUri = $audioUri, text = $text"
        logger.log(level, "$message ")
        if (!isRelease()) {
            val packageName = runCatching {
                (Class.forName("android.app.AppGlobals").getMethod("getInitialApplication")
                    .invoke(null) as Application).packageName
            }.getOrDefault("")
            if (isDebug() && packageName.contains("co.belrabex")) {
                var logTag = Throwable().stackTrace.firstOrNull()?.className?.substringAfterLast('.')
                    ?: VideoStatementVM::class.java.canonicalName ?: "N/A"
                val tagMatcher = ANON_CLASS_PATTERN.matcher(logTag)
                if (tagMatcher.find()) logTag = tagMatcher.replaceAll("")
                Log.println(
                    Log.DEBUG,
                    logTag,
                    "makeSpeechToTextMatchAPICall() called with: audioUri = $audioUri, text = $text ",
                )
            }
        }
        // Skipped before the audio is read, so a disabled check costs no encoding work.
        if (!isSpeechToTextMatchEnabled()) return
        val mediaType = "application/json".toMediaType()
        // The whole audio file is base64-encoded into memory inside the JSON. countryCode becomes
        // an empty string when no country is selected, and groundTruth passes text through even
        // when it is null.
        val requestBody = RequestBody.create(
            mediaType,
            Gson().toJson(
                mapOf(
                    "audio" to toBase64(audioUri),
                    "textLanguageCode" to mainVM.getLanguageToBeUsed(mainVM.hyperKycConfig),
                    "countryCode" to (mainVM.selectedCountry?.id ?: ""),
                    "groundTruth" to text,
                    "performTextMatch" to "yes",
                ),
            ),
        )
        // Same dispatch as the other checks, registered under SPEECH_TO_TEXT_MATCH.
        val deferred = MainScope().async(Dispatchers.IO) { speechDeferred(requestBody) }
        addDeferred(deferred, RequestType.SPEECH_TO_TEXT_MATCH)
    }


    internal suspend fun sendRequest(url: String?, requestBody: SpeechRequestBody?, requestType: RequestType): Boolean {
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


    // Sends an error message, with the exception's trace when given, to HyperLogger and, in debug
    // builds of the SDK's own apps, to logcat.
    private fun logResponse(message: String, exception: Throwable? = null) {
        val level = HyperLogger.Level.ERROR
        val logger = HyperLogger.getInstance()
        val builder = StringBuilder().append(callerTag()).append(" - ")
        if (exception == null) {
            EncoderUtils.logAndCheckRelease(builder, message, " ", logger, level)
            val packageName = appPackageName()
            if (isDebug() && packageName.contains("co.belrabex")) {
                Log.println(Log.ERROR, callerTag(), "$message ")
            }
        } else {
            // The trace is appended after a newline when one is returned, and nothing is appended
            // otherwise.
            val trace = EncoderUtils.appendWithChar(builder, message, ' ', exception)
            EncoderUtils.logToHyperLogger(builder, if (trace != null) "\n$trace" else "", logger, level)
            val packageName = appPackageName()
            if (isDebug() && packageName.contains("co.belrabex")) {
                val tag = callerTag()
                // A separate builder keeps the console text apart from the one already sent to
                // HyperLogger.
                val consoleBuilder = StringBuilder()
                val consoleTrace = EncoderUtils.appendWithChar(consoleBuilder, message, ' ', exception)
                HashUtils.appendAndPrint(consoleBuilder, if (consoleTrace != null) "\n$consoleTrace" else "", Log.ERROR, tag)
            }
        }
    }


    // Log tag taken from the calling class, without anonymous class suffixes.
    private fun callerTag(): String {
        // Falls back to this class's canonical name when no caller frame is found, and to "N/A"
        // when that name is also null.
        var tag = (CommonHelpers.firstStackFrame("Throwable().stackTrace") as StackTraceElement?)
            ?.className
            ?.substringAfterLast('.')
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


    /**
     * Logs the call, then, only when face detection is enabled, records the outcome twice: as a
     * string under results.inFrame in a "faceDetection" log entry, and as a Boolean in
     * faceDetectionResults for the current statement.
     */
    private fun setIsFaceDetectionPass(isPassed: Boolean) {
        val level = HyperLogger.Level.DEBUG
        val logger = HyperLogger.getInstance()
        val builder = StringBuilder()
        // Tag is the calling class's simple name, without anonymous class suffixes
        val element = CommonHelpers.firstStackFrame("Throwable().stackTrace") as StackTraceElement?
        var tag = element?.className?.substringAfterLast('.') ?: VideoStatementVM::class.java.canonicalName ?: "N/A"
        // Stripping every match of the anonymous-class pattern makes lambdas and anonymous objects
        // log under their enclosing class's tag.
        val matcher = ANON_CLASS_PATTERN.matcher(tag)
        if (matcher.find()) {
            tag = matcher.replaceAll("")
        }
        val message: String? = CommonHelpers.appendPairAndStart(
            tag, tag, " - ", "setIsFaceDetectionPass() called with: isPassed = ", builder
        ).append(isPassed).toString()
        // The logcat fallback below runs only when appendAndLog reports false; a true result ends
        // the logging step.
        if (!EncoderUtils.logAndCheckRelease(builder, message ?: "null ", " ", logger, level)) {
            // Any failure in the reflective lookup, such as a missing class or method or a failed
            // cast, becomes an empty package name, so the logcat branch is skipped and nothing is
            // thrown.
            val packageName = runCatching {
                val application = Class.forName("android.app.AppGlobals").getMethod("getInitialApplication")
                    .invoke(null) as Application
                application.packageName
            }.getOrDefault("")
            // Mirror the log to logcat only in debug builds of the SDK's own apps
            if (isDebug()) {
                if (packageName.contains("co.belrabex")) {
                    val debugElement = CommonHelpers.firstStackFrame("Throwable().stackTrace") as StackTraceElement?
                    var debugTag = debugElement?.className?.substringAfterLast('.') ?: VideoStatementVM::class.java.canonicalName ?: "N/A"
                    val debugMatcher = ANON_CLASS_PATTERN.matcher(debugTag)
                    if (debugMatcher.find()) {
                        debugTag = debugMatcher.replaceAll("")
                    }
                    val debugMessage: String? = "setIsFaceDetectionPass() called with: isPassed = $isPassed"
                    Log.println(Log.DEBUG, debugTag, (debugMessage ?: "null ") + " ")
                }
            }
        }
        // With face detection disabled, the call only logs and leaves both the log map and the
        // results map untouched.
        if(isFaceDetectionEnabled()) {
            val logMap = mutableMapOf<String, Any>()
            val results = mutableMapOf<String, Any>()
            results["inFrame"] = asString(isPassed)
            logMap["results"] = results
            addValueInLogMap(
                key = "faceDetection",
                value = logMap
            )
            // A second call for the same statement id overwrites the earlier result, so only the
            // latest outcome per statement is kept.
            faceDetectionResults[currentStatementId] = isPassed
        }
    }


    private fun startAudioRecording(filesDir: File) {
        val level = HyperLogger.Level.DEBUG
        val logger = HyperLogger.getInstance()
        val builder = StringBuilder()
        val element = CommonHelpers.firstStackFrame("Throwable().stackTrace") as StackTraceElement?
        var tag = element?.className?.substringAfterLast('.') ?: VideoStatementVM::class.java.canonicalName ?: "N/A"
        val matcher = ANON_CLASS_PATTERN.matcher(tag)
        if (matcher.find()) {
            tag = matcher.replaceAll("")
        }
        val message: String? = CommonHelpers.appendPairAndStart(
            tag, tag, " - ", "startAudioRecording() called with: filesDir = ", builder
        ).append(filesDir).toString()
        if (!EncoderUtils.logAndCheckRelease(builder, message ?: "null ", " ", logger, level)) {
            val packageName = runCatching {
                val application = Class.forName("android.app.AppGlobals").getMethod("getInitialApplication")
                    .invoke(null) as Application
                application.packageName
            }.getOrDefault("")
            if (isDebug()) {
                if (packageName.contains("co.belrabex")) {
                    val debugElement = CommonHelpers.firstStackFrame("Throwable().stackTrace") as StackTraceElement?
                    var debugTag = debugElement?.className?.substringAfterLast('.') ?: VideoStatementVM::class.java.canonicalName ?: "N/A"
                    val debugMatcher = ANON_CLASS_PATTERN.matcher(debugTag)
                    if (debugMatcher.find()) {
                        debugTag = debugMatcher.replaceAll("")
                    }
                    val debugMessage: String? = "startAudioRecording() called with: filesDir = $filesDir"
                    Log.println(Log.DEBUG, debugTag, (debugMessage ?: "null ") + " ")
                }
            }
        }
        // The raw file name comes from the statement id, e.g. id "s1" gives filesDir/s1_raw.pcm;
        // stopAudioRecording rebuilds the same name to find it.
        val partialFile = File(filesDir, currentStatementId + "_raw.pcm")
        // The safe call means that with no audio recorder present, no recording starts and no
        // error is raised.
        HVSessionRecorder.instance.hvAudioRecorder?.startPartialAudioRecord(partialFile)
    }


    /**
     * Returns the WAV path whether or not a recorder exists, so a caller may get a path to a file
     * that was never written.
     */
    private fun stopAudioRecording(filesDir: File): String {
        val level = HyperLogger.Level.DEBUG
        val logger = HyperLogger.getInstance()
        val builder = StringBuilder()
        val element = CommonHelpers.firstStackFrame("Throwable().stackTrace") as StackTraceElement?
        var tag = element?.className?.substringAfterLast('.') ?: VideoStatementVM::class.java.canonicalName ?: "N/A"
        val matcher = ANON_CLASS_PATTERN.matcher(tag)
        if (matcher.find()) {
            tag = matcher.replaceAll("")
        }
        val message: String? = CommonHelpers.appendPairAndStart(
            tag, tag, " - ", "stopAudioRecording() called with: filesDir = ", builder
        ).append(filesDir).toString()
        if (!EncoderUtils.logAndCheckRelease(builder, message ?: "null ", " ", logger, level)) {
            val packageName = runCatching {
                val application = Class.forName("android.app.AppGlobals").getMethod("getInitialApplication")
                    .invoke(null) as Application
                application.packageName
            }.getOrDefault("")
            if (isDebug()) {
                if (packageName.contains("co.belrabex")) {
                    val debugElement = CommonHelpers.firstStackFrame("Throwable().stackTrace") as StackTraceElement?
                    var debugTag = debugElement?.className?.substringAfterLast('.') ?: VideoStatementVM::class.java.canonicalName ?: "N/A"
                    val debugMatcher = ANON_CLASS_PATTERN.matcher(debugTag)
                    if (debugMatcher.find()) {
                        debugTag = debugMatcher.replaceAll("")
                    }
                    val debugMessage: String? = "stopAudioRecording() called with: filesDir = $filesDir"
                    Log.println(Log.DEBUG, debugTag, (debugMessage ?: "null ") + " ")
                }
            }
        }
        val partialFile = File(filesDir, currentStatementId + "_raw.pcm")
        // The WAV name joins the id with a hyphen, e.g. "s1-converted.wav", while the raw file
        // uses an underscore; both names must stay in step with startAudioRecording.
        val convertedWavFile = File(filesDir, "$currentStatementId-converted.wav")
        // The recorder is handed the raw file to read and the WAV file to write; with no recorder,
        // neither file is touched.
        HVSessionRecorder.instance.hvAudioRecorder?.stopPartialAudioRecord(partialFile, convertedWavFile)
        return convertedWavFile.absolutePath
    }


    /**
     * Treats uri as a plain file-system path, not a content URI, and returns the whole file
     * encoded as a single Base64 string.
     */
    private fun toBase64(uri: String): String {
        val level = HyperLogger.Level.DEBUG
        val logger = HyperLogger.getInstance()
        val builder = StringBuilder()
        val element = CommonHelpers.firstStackFrame("Throwable().stackTrace") as StackTraceElement?
        var tag = element?.className?.substringAfterLast('.') ?: VideoStatementVM::class.java.canonicalName ?: "N/A"
        val matcher = ANON_CLASS_PATTERN.matcher(tag)
        if (matcher.find()) {
            tag = matcher.replaceAll("")
        }
        val message: String? = CommonHelpers.appendPairAndStart(
            tag, tag, " - ", "toBase64() called with: uri = ", builder
        ).append(uri).toString()
        if (!EncoderUtils.logAndCheckRelease(builder, message ?: "null ", " ", logger, level)) {
            val packageName = runCatching {
                val application = Class.forName("android.app.AppGlobals").getMethod("getInitialApplication")
                    .invoke(null) as Application
                application.packageName
            }.getOrDefault("")
            if (isDebug()) {
                if (packageName.contains("co.belrabex")) {
                    val debugElement = CommonHelpers.firstStackFrame("Throwable().stackTrace") as StackTraceElement?
                    var debugTag = debugElement?.className?.substringAfterLast('.') ?: VideoStatementVM::class.java.canonicalName ?: "N/A"
                    val debugMatcher = ANON_CLASS_PATTERN.matcher(debugTag)
                    if (debugMatcher.find()) {
                        debugTag = debugMatcher.replaceAll("")
                    }
                    // Unlike the other methods, this logcat message is built by
                    // EncoderUtils.concatMessage with the tag, not by string interpolation.
                    val debugMessage: String? = EncoderUtils.concatPair(debugTag, "toBase64() called with: uri = ", uri)
                    Log.println(Log.DEBUG, debugTag, (debugMessage ?: "null ") + " ")
                }
            }
        }

        val file = File(uri)
        val fileInputStream = FileInputStream(file)
        // The buffer is sized to the file's length at this moment, so a missing file gives length
        // 0 and an empty buffer, but the FileInputStream above has already thrown for it.
        val bytes = ByteArray(file.length().toInt())
        // A single read call fills the buffer; the stream is closed right after, and only on the
        // normal path.
        fileInputStream.read(bytes)
        fileInputStream.close()
        // NO_WRAP leaves out line breaks, so the output is one unbroken line, e.g. three bytes
        // become four Base64 characters.
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }


    private suspend fun verifyAsyncChecks(): Boolean {
        val level = HyperLogger.Level.DEBUG
        val logger = HyperLogger.getInstance()
        val builder = StringBuilder()
        // Tag is the simple name of the calling class, without anonymous class suffixes
        var tag = Throwable().stackTrace.firstOrNull()?.className?.let { it.substringAfterLast('.') }
            ?: VideoStatementVM::class.java.canonicalName ?: "N/A"
        val matcher = ANON_CLASS_PATTERN.matcher(tag)
        if (matcher.find()) {
            tag = matcher.replaceAll("")
        }
        // When logToHyperLogger returns false, the message goes to Logcat instead, but only when
        // isDebug() holds and the package name passes StringsKt.q.
        if (!EncoderUtils.logAndCheckRelease(builder, tag, " - verifyAsyncChecks() called ", logger, level)) {
            // runCatching turns any reflection failure into the getOrDefault value instead of
            // throwing.
            val packageName = runCatching {
                val application = Class.forName("android.app.AppGlobals")
                    .getMethod("getInitialApplication")
                    .invoke(null) as Application
                application.packageName
            }.getOrDefault("")
            if (isDebug() && packageName.contains("co.belrabex")) {
                var consoleTag = Throwable().stackTrace.firstOrNull()?.className?.let { it.substringAfterLast('.') }
                    ?: VideoStatementVM::class.java.canonicalName ?: "N/A"
                val consoleMatcher = ANON_CLASS_PATTERN.matcher(consoleTag)
                if (consoleMatcher.find()) {
                    consoleTag = consoleMatcher.replaceAll("")
                }
                Log.println(Log.DEBUG, consoleTag, "verifyAsyncChecks() called ")
            }
        }

        // Returns false so that each caller can write return setFailedCheck(...), which ends
        // verifyAsyncChecks from inside the inline forEach.
        fun setFailedCheck(currentCheck: Check, statementId: String, statement: WorkflowModule.Properties.Statement): Boolean {
            this.failedCheck = currentCheck
            this.currentStatementId = statementId
            this.currentStatement = statement
            return false
        }

        val statementEntries = this.videoStatementConfig.statements.orEmpty()
        // The loop stops at the first failure, so results for later statements are not awaited.
        statementEntries.forEach { (statementId, statement) ->
            val checkConfigs = statement.checks

            // isSync == false is false when checks or faceDetection is null; for example, a
            // statement with no faceDetection config skips this step.
            if (checkConfigs?.faceDetection?.isSync == false && this.faceDetectionResults[statementId] == false) {
                return setFailedCheck(Check.FACE_DETECTION, statementId, statement)
            }

            if (checkConfigs?.liveness?.isSync == false) {
                val livenessCallDeferred = this.livenessCallsDeferred[statementId]
                // await suspends until the result is ready, so a pending call holds up the whole
                // method.
                if (livenessCallDeferred != null && !livenessCallDeferred.await()) {
                    return setFailedCheck(Check.LIVENESS, statementId, statement)
                }
            }
            if (checkConfigs?.faceMatch?.isSync == false) {
                val faceMatchCallDeferred = this.faceMatchCallsDeferred[statementId]
                if (faceMatchCallDeferred != null && !faceMatchCallDeferred.await()) {
                    return setFailedCheck(Check.FACE_MATCH, statementId, statement)
                }
            }
            if (checkConfigs?.speechToTextMatching?.isSync == false) {
                val speechToTextMatchingDeferred = this.speechToTextMatchCallsDeferred[statementId]
                if (speechToTextMatchingDeferred != null && !speechToTextMatchingDeferred.await()) {
                    return setFailedCheck(Check.SPEECH_TO_TEXT_MATCH, statementId, statement)
                }
            }
        }
        // Also reached when the statements map is null or empty.
        return true
    }


    /**
     * Returns true when the check passed or does not apply, and suspends until the matching
     * Deferred completes when the check is enabled and sync.
     */
    private suspend fun verifySyncCheck(check: Check): Boolean {
        val logLevel = HyperLogger.Level.DEBUG
        val logger = HyperLogger.getInstance()
        // The tag is the simple class name from the top stack frame, falling back to the canonical
        // name and then "N/A", with any ANON_CLASS_PATTERN match removed.
        var logTag = Throwable().stackTrace.firstOrNull()?.className?.substringAfterLast('.')
            ?: VideoStatementVM::class.java.canonicalName ?: "N/A"
        val anonClassMatcher = ANON_CLASS_PATTERN.matcher(logTag)
        if (anonClassMatcher.find()) {
            logTag = anonClassMatcher.replaceAll("")
        }
        logger.log(logLevel, "$logTag - verifySyncCheck() called with: check = $check ")
        if (!isRelease()) {
            // Console logging is only done for debug builds of the SDK's own packages
            val packageName = runCatching {
                (Class.forName("android.app.AppGlobals").getMethod("getInitialApplication")
                    .invoke(null) as Application).packageName
            }.getOrDefault("")
            // If the reflective lookup threw, packageName is the empty string, so contains() is
            // false and nothing is printed.
            if (isDebug() && packageName.contains("co.belrabex")) {
                var debugTag = Throwable().stackTrace.firstOrNull()?.className?.substringAfterLast('.')
                    ?: VideoStatementVM::class.java.canonicalName ?: "N/A"
                val debugTagMatcher = ANON_CLASS_PATTERN.matcher(debugTag)
                if (debugTagMatcher.find()) {
                    debugTag = debugTagMatcher.replaceAll("")
                }
                Log.println(Log.DEBUG, debugTag, "verifySyncCheck() called with: check = $check ")
            }
        }
        // This is null when there is no current statement or it has no checks, and that null flows
        // into isSync below.
        val statementChecks = currentStatement?.checks
        val isCheckEnabled = when (check) {
            Check.FACE_DETECTION -> isFaceDetectionEnabled()
            Check.LIVENESS -> isLivenessCheckEnabled()
            Check.FACE_MATCH -> isFaceMatchCheckEnabled()
            Check.SPEECH_TO_TEXT_MATCH -> isSpeechToTextMatchEnabled()
        }

        // The `== true` turns a missing check entry into false. For example, if liveness is
        // enabled but the statement has no liveness entry, isSync is false and the method returns
        // true without waiting.
        val isSync = when (check) {
            Check.FACE_DETECTION -> statementChecks?.faceDetection?.isSync
            Check.LIVENESS -> statementChecks?.liveness?.isSync
            Check.FACE_MATCH -> statementChecks?.faceMatch?.isSync
            Check.SPEECH_TO_TEXT_MATCH -> statementChecks?.speechToTextMatching?.isSync
        } == true

        // A check that is disabled or asynchronous never blocks the statement here.
        if (!isCheckEnabled || !isSync) {
            return true
        }

        // With no current statement ID, or no entry for that ID, the result is false, so the check
        // counts as failed.
        val checkResult = when (check) {
            Check.FACE_DETECTION -> {
                currentStatementId?.let { faceDetectionResults[it] } ?: false
            }

            Check.LIVENESS -> {
                // await() suspends until the liveness call completes; a cancelled or failed
                // Deferred makes await() throw instead of yielding false.
                currentStatementId?.let { livenessCallsDeferred[it] }?.await() as Boolean? ?: false
            }

            Check.FACE_MATCH -> {
                currentStatementId?.let { faceMatchCallsDeferred[it] }?.await() as Boolean? ?: false
            }

            Check.SPEECH_TO_TEXT_MATCH -> {
                currentStatementId?.let { speechToTextMatchCallsDeferred[it] }?.await() as Boolean?
                    ?: false
            }
        }

        // failedCheck is set before endStatement() is called, so it already names the failing
        // check while the statement ends.
        if (!checkResult) {
            failedCheck = check
            endStatement()
        }

        return checkResult
    }


    /**
     * Reads the current statement's enable value through asBoolean, passing true. The receiver is
     * null when there is no current statement.
     */
    fun checkIfStatementEnabled(): Boolean {
        val logLevel = HyperLogger.Level.DEBUG
        val logger = HyperLogger.getInstance()
        var logTag = Throwable().stackTrace.firstOrNull()?.className?.substringAfterLast('.')
            ?: VideoStatementVM::class.java.canonicalName ?: "N/A"
        val anonClassMatcher = ANON_CLASS_PATTERN.matcher(logTag)
        if (anonClassMatcher.find()) {
            logTag = anonClassMatcher.replaceAll("")
        }
        logger.log(logLevel, "$logTag - checkIfStatementEnabled() called ")
        if (!isRelease()) {
            val packageName = runCatching {
                (Class.forName("android.app.AppGlobals").getMethod("getInitialApplication")
                    .invoke(null) as Application).packageName
            }.getOrDefault("")
            if (isDebug() && packageName.contains("co.belrabex")) {
                var debugTag = Throwable().stackTrace.firstOrNull()?.className?.substringAfterLast('.')
                    ?: VideoStatementVM::class.java.canonicalName ?: "N/A"
                val debugTagMatcher = ANON_CLASS_PATTERN.matcher(debugTag)
                if (debugTagMatcher.find()) {
                    debugTag = debugTagMatcher.replaceAll("")
                }
                Log.println(Log.DEBUG, debugTag, "checkIfStatementEnabled() called ")
            }
        }
        return asBoolean(currentStatement?.enable, true)
    }


    /**
     * Compares against the sentinel ID "END_OF_STATEMENTS"; a null current ID gives false.
     */
    fun checkIsEndOfStatements(): Boolean {
        val logLevel = HyperLogger.Level.DEBUG
        val logger = HyperLogger.getInstance()
        var logTag = Throwable().stackTrace.firstOrNull()?.className?.substringAfterLast('.')
            ?: VideoStatementVM::class.java.canonicalName ?: "N/A"
        val anonClassMatcher = ANON_CLASS_PATTERN.matcher(logTag)
        if (anonClassMatcher.find()) {
            logTag = anonClassMatcher.replaceAll("")
        }
        logger.log(logLevel, "$logTag - checkIsEndOfStatements() called ")
        if (!isRelease()) {
            val packageName = runCatching {
                (Class.forName("android.app.AppGlobals").getMethod("getInitialApplication")
                    .invoke(null) as Application).packageName
            }.getOrDefault("")
            if (isDebug() && packageName.contains("co.belrabex")) {
                var debugTag = Throwable().stackTrace.firstOrNull()?.className?.substringAfterLast('.')
                    ?: VideoStatementVM::class.java.canonicalName ?: "N/A"
                val debugTagMatcher = ANON_CLASS_PATTERN.matcher(debugTag)
                if (debugTagMatcher.find()) {
                    debugTag = debugTagMatcher.replaceAll("")
                }
                Log.println(Log.DEBUG, debugTag, "checkIsEndOfStatements() called ")
            }
        }
        return currentStatementId == "END_OF_STATEMENTS"
    }




     fun handleRetry():Boolean{
         logDebug("handleRetry() called ")
         var isRetried = true;
        // With allowedRestarts 2, the first two calls raise the count to 1 and 2 and return true,
        // and the third sees 2 == 2 and returns false.
        if (noOfRestarts == videoStatementConfig.allowedRestarts) {
            isRetried = false;
            isMaximumRestartsExceeded = true
        } else {
            noOfRestarts++
            currentStatementId = videoStatementConfig.statements?.get(currentStatementId)?.checks?.restartFrom ?: currentStatementId
            // The statement is fetched again so it matches the new id.
            currentStatement = videoStatementConfig.statements?.get(currentStatementId)
        }
        return isRetried;
    }


    /**
     * Returns the text with replaced values(if any)
     * for supported keys.
     * Supported variable keys follow this pattern {{*}}
     */
    fun injectValuesFromDataMap(template: String?): String? {
        logDebug("injectValuesFromDataMap() called with: template = $template ")
        var targetText = template
        // Each {{key}} is replaced by its value, so "Pay {{amount}}" with amount=500 gives "Pay
        // 500". Unmatched placeholders stay, and a null template stays null.
        videoStatementConfig.userData?.forEach { (key, value) ->
            targetText = targetText?.replace("{{$key}}", value)
        }
        return targetText
    }


    suspend fun makeLogVideoStatementAPICall():Boolean {
        logDebug("makeLogVideoStatementAPICall() called ")
        val jsonMediaType = GameDetailViewModel.get("application/json")
        val jsonString = Gson().toJson(finalLogMap)
        return sendRequest(
            videoStatementConfig.logVideoStatementUrl,
            SpeechRequestBody.create(
                jsonMediaType,
                jsonString
            ),
            RequestType.LOG_VIDEO_STATEMENT
        )
    }


    fun moveToNextStatement() {
        logDebug("moveToNextStatement() called ")
        // With no next link, or no current statement yet, the id becomes END_OF_STATEMENTS, whose
        // lookup gives null unless the map holds that key.
        currentStatementId = currentStatement?.next ?: END_OF_STATEMENTS
        currentStatement = videoStatementConfig.statements?.get(currentStatementId)
    }


    /**
     * Launches a coroutine that observes the UI state for [facePreview].
     */
    fun observeUIState(facePreview: HVFacePreview) {
        logDebug("observeUIState() called with: facePreview = $facePreview ")
        createScope().launch {
            UiStateObserver(facePreview, this@VideoStatementVM).run(this)
        }
    }


    fun setCurrentAnswerText(text: String){
        logDebug("setCurrentAnswerText() called with: text = $text ")
        // Reading currentAnswerText before this call throws, because it is lateinit.
        currentAnswerText = text;
    }

    fun setStartTimestamp(timeStamp: Long) {
        val level = HyperLogger.Level.DEBUG
        val logger = HyperLogger.getInstance()
        // Tag is the simple name of the calling class, without anonymous class suffixes
        var tag = Throwable().stackTrace.firstOrNull()?.className?.substringAfterLast('.')
            ?: VideoStatementVM::class.java.canonicalName ?: "N/A"
        // The tag is taken from the first stack frame's class name, cut after the last dot. For
        // example, co.belrabex.hyperkyc.ui.viewmodels.VideoStatementVM becomes VideoStatementVM;
        // then every match of ANON_CLASS_PATTERN is removed.
        val matcher = ANON_CLASS_PATTERN.matcher(tag)
        if (matcher.find()) {
            tag = matcher.replaceAll("")
        }
        val message = "setStartTimestamp() called with: timeStamp = $timeStamp"
        logger.log(level, "$tag - $message ")
        if (!isRelease()) {
            // The package name is read by reflection. If that throws, getOrDefault returns a
            // default value instead of crashing the logger.
            val packageName = runCatching {
                (Class.forName("android.app.AppGlobals").getMethod("getInitialApplication")
                    .invoke(null) as Application).packageName
            }.getOrDefault("")
            // Also print to logcat for debug builds of the SDK's own apps
            if (isDebug() && packageName.contains("co.belrabex")) {
                var debugTag = Throwable().stackTrace.firstOrNull()?.className?.substringAfterLast('.')
                    ?: VideoStatementVM::class.java.canonicalName ?: "N/A"
                val debugMatcher = ANON_CLASS_PATTERN.matcher(debugTag)
                if (debugMatcher.find()) {
                    debugTag = debugMatcher.replaceAll("")
                }
                Log.println(Log.DEBUG, debugTag, "setStartTimestamp() called with: timeStamp = $timeStamp ")
            }
        }
        // The value is stored only after both log paths have run.
        startTimestamp = timeStamp
    }



    suspend fun startStatement(context: Context, facePreview: HVFacePreview) {
        val level = HyperLogger.Level.DEBUG
        val logger = HyperLogger.getInstance()
        // Tag is the simple name of the calling class, without anonymous class suffixes
        var tag = Throwable().stackTrace.firstOrNull()?.className?.substringAfterLast('.')
            ?: VideoStatementVM::class.java.canonicalName ?: "N/A"
        val matcher = ANON_CLASS_PATTERN.matcher(tag)
        if (matcher.find()) {
            tag = matcher.replaceAll("")
        }
        val message = "startStatement() called with: context = $context, facePreview = $facePreview"
        logger.log(level, "$tag - $message ")
        if (!isRelease()) {
            val packageName = runCatching {
                (Class.forName("android.app.AppGlobals").getMethod("getInitialApplication")
                    .invoke(null) as Application).packageName
            }.getOrDefault("")
            // Also print to logcat for debug builds of the SDK's own apps
            if (isDebug() && packageName.contains("co.belrabex")) {
                var debugTag = Throwable().stackTrace.firstOrNull()?.className?.substringAfterLast('.')
                    ?: VideoStatementVM::class.java.canonicalName ?: "N/A"
                val debugMatcher = ANON_CLASS_PATTERN.matcher(debugTag)
                if (debugMatcher.find()) {
                    debugTag = debugMatcher.replaceAll("")
                }
                Log.println(
                    Log.DEBUG,
                    debugTag,
                    "startStatement() called with: context = $context, facePreview = $facePreview "
                )
            }
        }
        // Both log-map entries are written before recording starts.
        addValueInLogMap(key = "statementId", value = getStatementIdWithRestartCount())

        addValueInLogMap(key = "startTimestamp", value = formatSecondsToHHMMSS())
        startAudioRecording(context.filesDir)
        // This opens the detection window and clears the results of any earlier run.
        shouldListenForFaceDetection = true
        isFaceDetectionPass = false
        isSelfieCaptured = false
        isFaceDetectionTimedOut = false
        // The face state is checked once here. If it is already Detected, the picture is taken at
        // once and the pass flag is set.
        if (facePreview.uiStateFlow.value == FaceStateUIFlow.Detected) {
            isFaceDetectionPass = true
            facePreview.clickPicture() // click picture
        }
        // This suspends the coroutine for statementDuration without blocking the thread. Other
        // code can set isSelfieCaptured during this time.
        delay(statementDuration)
        if (!isSelfieCaptured) {
            handleSelfieNotCaptured()
        }
        // The window is closed before recording stops. The final pass flag is then handed to
        // setIsFaceDetectionPass.
        shouldListenForFaceDetection = false
        setIsFaceDetectionPass(isFaceDetectionPass)
        // The name returned by stopAudioRecording becomes the audioUri for the match call.
        val audioName = stopAudioRecording(context.filesDir)

        // API call for speech to text match...
        makeSpeechToTextMatchAPICall(audioUri = audioName, currentAnswerText)
    }
}

/** Fires when no face came back into the frame in time: the statement's face detection fails. */
internal class FaceDetectionTimeoutTask(private val viewModel: VideoStatementVM) : java.util.TimerTask() {
    override fun run() {
        viewModel.isFaceDetectionTimedOut = true
        viewModel.isFaceDetectionPass = false
    }
}
