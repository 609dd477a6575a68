/*
 * Checks the results of each statement's non-synchronous checks and records the first one that
 * fails. verifyAsyncChecks logs its call, then walks the configured statements in map order. For
 * each statement it reads the stored face-detection result and awaits the liveness, face-match and
 * speech-to-text results. On the first failure a local helper stores the check, the statement id
 * and the statement, and the method returns false. The config and the result maps must be filled
 * before it is called.
 */
package co.belrabex.hyperkyc.ui.viewmodels

import android.app.Application
import android.util.Log
import co.belrabex.encoder.EncoderUtils
import co.belrabex.hyperkyc.data.models.VideoStatementConfig
import co.belrabex.hyperkyc.data.models.WorkflowModule
import co.belrabex.hyperkyc.utils.extensions.ANON_CLASS_PATTERN
import co.belrabex.hyperkyc.utils.extensions.isDebug
import co.belrabex.hyperlogger.HyperLogger
import app.coroutines.jobs.Awaitable
import kotlin.text.StringsKt

// Verifies the asynchronous liveness, face match, face detection and speech
// checks for each statement, recording the first check that fails.
class VideoStatementVM {
    companion object

    /**
     * Being lateinit, reading this before assignment throws UninitializedPropertyAccessException,
     * so verifyAsyncChecks needs it set first.
     */
    private lateinit var videoStatementConfig: VideoStatementConfig

    /**
     * Together with currentStatement, this is written only by setFailedCheck and describes the
     * statement whose check failed.
     */
    private var currentStatementId: String? = null
    private var currentStatement: WorkflowModule.Properties.Statement? = null
    /**
     * Stays null until a check fails; it is never reset here, so a later passing run keeps the old
     * value.
     */
    private var failedCheck: Check? = null
    /**
     * Only an explicit false fails a statement; a missing key reads as null and passes.
     */
    private var faceDetectionResults: MutableMap<String, Boolean> = mutableMapOf()
    /**
     * Keyed by statement id; a missing or null entry skips that check instead of failing it.
     */
    private var livenessCallsDeferred: MutableMap<String, Awaitable<Boolean>?> = mutableMapOf()
    private var faceMatchCallsDeferred: MutableMap<String, Awaitable<Boolean>?> = mutableMapOf()
    private var speechToTextMatchCallsDeferred: MutableMap<String, Awaitable<Boolean>?> = mutableMapOf()

    private suspend fun verifyAsyncChecks(): Boolean {
        val level = HyperLogger.Level.DEBUG
        val logger = HyperLogger.getInstance()
        val builder = StringBuilder()
        // Tag is the simple name of the calling class, without anonymous class suffixes
        var tag = Throwable().stackTrace.firstOrNull()?.className?.let { StringsKt.b0(it, '.') }
            ?: VideoStatementVM::class.java.canonicalName ?: "N/A"
        val matcher = ANON_CLASS_PATTERN.matcher(tag)
        if (matcher.find()) {
            tag = matcher.replaceAll("")
        }
        // When logToHyperLogger returns false, the message goes to Logcat instead, but only when
        // isDebug() holds and the package name passes StringsKt.q.
        if (!EncoderUtils.logToHyperLogger(builder, tag, " - verifyAsyncChecks() called ", logger, level)) {
            // runCatching turns any reflection failure into the getOrDefault value instead of
            // throwing.
            val packageName = runCatching {
                val application = Class.forName("android.app.AppGlobals")
                    .getMethod("getInitialApplication")
                    .invoke(null) as Application
                application.packageName
            }.getOrDefault("")
            if (isDebug() && StringsKt.q(packageName, "co.belrabex")) {
                var consoleTag = Throwable().stackTrace.firstOrNull()?.className?.let { StringsKt.b0(it, '.') }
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
     * The values that failedCheck can hold, naming which check failed.
     */
    enum class Check {
        LIVENESS, FACE_MATCH, SPEECH_TO_TEXT_MATCH, FACE_DETECTION
    }
}
