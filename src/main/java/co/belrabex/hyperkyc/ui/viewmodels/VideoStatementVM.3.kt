/*
 * Holds the state of one video-statement workflow step and turns it into request headers and
 * result data for MainVM. The current statement, its id, a restart counter and a reference image
 * URI are kept as mutable fields and read by the helper methods. getHeaders builds request headers
 * from MainVM's config, and handleLogVideoStatementResult parses a raw response and passes the
 * result to mainVM.updateVideoStatementData. handleSelfieNotCaptured records a failed liveness
 * entry when no selfie is available.
 */
package co.belrabex.hyperkyc.ui.viewmodels

import Pe.r_2
import android.app.Application
import android.util.Log
import co.belrabex.hyperkyc.data.models.WorkflowModule
import co.belrabex.hyperkyc.data.models.result.HyperKycData
import co.belrabex.hyperkyc.ui.models.WorkflowUIState
import co.belrabex.hyperkyc.utils.extensions.ANON_CLASS_PATTERN
import co.belrabex.hyperkyc.utils.extensions.extractJsonValue
import co.belrabex.hyperkyc.utils.extensions.isDebug
import co.belrabex.hyperkyc.utils.extensions.isRelease
import co.belrabex.hyperlogger.HyperLogger
import if_.Q_2
import java.util.LinkedHashMap
import org.json.JSONArray
import org.json.JSONObject

internal class VideoStatementVM(
    private val mainVM: MainVM,
    private val videoStatementUIState: WorkflowUIState.VideoStatement
) {
    private var currentStatementId: String? = null
    /**
     * Source of the face-detection timeout; while null, the default is used.
     */
    private var currentStatement: WorkflowModule.Properties.Statement? = null
    /**
     * Appended to the statement id, so each restart yields a distinct id.
     */
    private var noOfRestarts = 0
    /**
     * Copied into the VideoStatementData built from a logged result.
     */
    private var refImageUri: String? = null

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

    private fun handleLogVideoStatementResult(
        response: Q_2,
        isPass: String,
        responseRaw: String?
    ) {
        logDebug("handleLogVideoStatementResult() called with: response = $response, isPass = $isPass, responseRaw = $responseRaw ")
        // A null response becomes an empty string, and JSONObject throws on it, as getJSONObject
        // does when "details" is missing.
        val json = JSONObject(responseRaw ?: "")
        // Images are removed only from this parsed copy; the statements below are still read from
        // the raw text.
        json.getJSONObject("details").remove("images")
        val videoStatementData = HyperKycData.VideoStatementData(
            response.d,
            json.toString(),
            response.f.e(),
            isPass,
            refImageUri,
            JSONArray(extractJsonValue(responseRaw, "details.statements")).toString()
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
        // A face-match entry is always added, but a liveness entry is added only when
        // isFaceMatchCheckEnabled() returns true.
        val faceMatchDeferred = r_2<Boolean>(null)
        faceMatchDeferred.R(false)
        addDeferred(faceMatchDeferred, RequestType.FACE_MATCH)
        if (isFaceMatchCheckEnabled()) {
            val livenessDeferred = r_2<Boolean>(null)
            livenessDeferred.R(false)
            addDeferred(livenessDeferred, RequestType.LIVENESS)
        }
    }

    /**
     * getHeaders uses these types to decide whether to add the JSON Content-Type.
     */
    internal enum class RequestType {
        LIVENESS, FACE_MATCH, SPEECH_TO_TEXT_MATCH, LOG_VIDEO_STATEMENT
    }

    internal enum class Check {
        LIVENESS, FACE_MATCH, SPEECH_TO_TEXT_MATCH, FACE_DETECTION
    }

    internal companion object {

    }

}
