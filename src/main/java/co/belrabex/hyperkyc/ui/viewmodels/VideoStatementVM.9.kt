/*
 * Tracks a video statement flow over the config's map of statements keyed by id, keeping
 * currentStatementId and currentStatement in step. moveToNextStatement follows each statement's
 * next link, and handleRetry jumps back to a restartFrom statement until the allowed restarts are
 * used up. Templates are filled from the config's user data, and the log map is sent as JSON. Each
 * public step first logs through logDebug.
 */
package co.belrabex.hyperkyc.ui.viewmodels

import android.app.Application
import android.util.Log
import co.belrabex.hyperkyc.data.models.VideoStatementConfig
import co.belrabex.hyperkyc.data.models.WorkflowModule
import co.belrabex.hyperkyc.utils.extensions.ANON_CLASS_PATTERN
import co.belrabex.hyperkyc.utils.extensions.isDebug
import co.belrabex.hyperkyc.utils.extensions.isRelease
import co.belrabex.hyperlogger.HyperLogger
import co.belrabex.hypersnapsdk.components.camera.HVFacePreview
import com.google.gson.Gson
import coroutines.createScope
import coroutines.launch
import http.GameDetailViewModel
import http.SpeechRequestBody

class VideoStatementVM(
    private val videoStatementConfig: VideoStatementConfig
) {

    /**
     * Set once handleRetry refuses a retry; nothing in this class clears it again.
     */
    private var isMaximumRestartsExceeded = false
    /**
     * Counts granted retries and is compared by equality with allowedRestarts.
     */
    private var noOfRestarts = 0
    private var currentStatementId: String? = null
    private var currentStatement: WorkflowModule.Properties.Statement? = null
    private lateinit var currentAnswerText: String
    private var finalLogMap: Map<String, Any>? = null

    companion object {
        private const val END_OF_STATEMENTS = "END_OF_STATEMENTS"
    }

    enum class RequestType { LIVENESS, FACE_MATCH, SPEECH_TO_TEXT_MATCH, LOG_VIDEO_STATEMENT }

    /**
     * Logs [message] to [HyperLogger] at debug level and, on debug builds of
     * co.belrabex apps, to logcat too, tagged with the calling class name.
     */
    private fun logDebug(message: String) {
        fun tag(): String {
            // The first stack frame is this local function, so the tag comes from its declaring
            // class name after the last dot, with ANON_CLASS_PATTERN matches removed.
            var tag = Throwable().stackTrace.firstOrNull()?.className?.substringAfterLast('.')
                ?: VideoStatementVM::class.java.canonicalName ?: "N/A"
            val matcher = ANON_CLASS_PATTERN.matcher(tag)
            if (matcher.find()) {
                tag = matcher.replaceAll("")
            }
            return tag
        }

        HyperLogger.getInstance().log(HyperLogger.Level.DEBUG, "${tag()} - $message")
        if (!isRelease()) {
            // Any reflection failure falls back to a default value, so logging never throws here.
            val packageName = runCatching {
                (Class.forName("android.app.AppGlobals").getMethod("getInitialApplication")
                    .invoke(null) as Application).packageName
            }.getOrDefault("")
            if (isDebug() && packageName.contains("co.belrabex")) {
                Log.println(Log.DEBUG, tag(), message)
            }
        }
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
        }
    }

    fun setCurrentAnswerText(text: String){
        logDebug("setCurrentAnswerText() called with: text = $text ")
        // Reading currentAnswerText before this call throws, because it is lateinit.
        currentAnswerText = text;
    }


}
