/*
 * VideoStatementVM runs one timed video statement: it logs calls, records audio, watches face
 * detection for a fixed window, then sends the recording for speech-to-text matching.
 * setStartTimestamp only logs and stores a start time. startStatement does the work in a set
 * order: it writes log-map entries, starts audio recording, resets the four internal face flags
 * and opens the detection window. It then suspends for statementDuration, handles a missing
 * selfie, closes the window and stops recording. The internal flags are the state that other code
 * in the module can read or set while startStatement is suspended.
 */
package co.belrabex.hyperkyc.ui.viewmodels

import android.app.Application
import android.content.Context
import android.util.Log
import co.belrabex.hyperkyc.utils.extensions.ANON_CLASS_PATTERN
import co.belrabex.hyperkyc.utils.extensions.isDebug
import co.belrabex.hyperkyc.utils.extensions.isRelease
import co.belrabex.hyperlogger.HyperLogger
import co.belrabex.hypersnapsdk.components.camera.HVFacePreview
import co.belrabex.hypersnapsdk.components.camera.model.FaceStateUIFlow
import kotlinx.coroutines.delay

class VideoStatementVM {

    /**
     * startStatement resets all four flags to false at the start of each run, so one run's results
     * never carry into the next.
     */
    internal var isSelfieCaptured                                : Boolean = false
    internal var isFaceDetectionPass                              : Boolean = false
    internal var shouldListenForFaceDetection                     : Boolean = false
    internal var isFaceDetectionTimedOut                          : Boolean = false

    /**
     * This value is passed to makeSpeechToTextMatchAPICall as its second argument, next to the
     * recorded audio.
     */
    private var currentAnswerText: String? = null

    /* --------------------------------------------------------------------- *
     * ENUMS & NESTED TYPES
     * --------------------------------------------------------------------- */
    enum class Check { LIVENESS, FACE_MATCH, SPEECH_TO_TEXT_MATCH, FACE_DETECTION }
    /**
     * This holds the same values as Check, with FACE_DETECTION replaced by LOG_VIDEO_STATEMENT.
     */
    enum class RequestType { LIVENESS, FACE_MATCH, SPEECH_TO_TEXT_MATCH, LOG_VIDEO_STATEMENT }
    companion object


    /**
     * This keeps its default of 0 until setStartTimestamp is called.
     */
    private var startTimestamp : Long = 0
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
