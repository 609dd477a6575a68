/*
 * Decides whether the current video statement may continue, based on per-statement checks and an
 * enable flag. verifySyncCheck reads the current statement's check settings and treats a check as
 * passed when it is disabled or not marked sync. Otherwise it reads a stored face-detection
 * result, or awaits a liveness, face-match or speech-to-text Deferred, looked up by
 * currentStatementId. A failure records failedCheck and ends the statement. Every method logs its
 * call through HyperLogger, and non-release debug builds also print it to Logcat. All results
 * depend on currentStatementId and currentStatement, which must be set before these checks mean
 * anything.
 */
package co.belrabex.hyperkyc.ui.viewmodels

import android.app.Application
import android.util.Log
import co.belrabex.hyperkyc.data.models.WorkflowModule
import co.belrabex.hyperkyc.utils.extensions.ANON_CLASS_PATTERN
import co.belrabex.hyperkyc.utils.extensions.isDebug
import co.belrabex.hyperkyc.utils.extensions.isRelease
import co.belrabex.hyperlogger.HyperLogger
import kotlinx.coroutines.Deferred

// This file is one part of the VideoStatementVM class. It holds the sync check
// verification, the statement enable and end-of-statement checks, and their logging.
// Members used here but declared in other parts of the class:
//   private fun String?.asBoolean(z: Boolean): Boolean
//   private fun endStatement()
//   fun isFaceDetectionEnabled(): Boolean
//   private fun isFaceMatchCheckEnabled(): Boolean
//   private fun isLivenessCheckEnabled(): Boolean
//   private fun isSpeechToTextMatchEnabled(): Boolean
class VideoStatementVM {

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
     * Each `when` over Check in verifySyncCheck is exhaustive, so a new constant needs a branch in
     * all three of them.
     */
    enum class Check {
        LIVENESS,
        FACE_MATCH,
        SPEECH_TO_TEXT_MATCH,
        FACE_DETECTION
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
        return currentStatement?.enable.asBoolean(true)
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

    /**
     * Holds face-detection results that are already computed, keyed by statement ID, and read
     * without suspending.
     */
    private var faceDetectionResults: Map<String, Boolean> = emptyMap()

    /**
     * Holds pending liveness results keyed by statement ID, which verifySyncCheck awaits. The
     * read-only map is replaced as a whole rather than mutated.
     */
    private var livenessCallsDeferred: Map<String, Deferred<Boolean>> = emptyMap()

    private var faceMatchCallsDeferred: Map<String, Deferred<Boolean>> = emptyMap()

    private var speechToTextMatchCallsDeferred: Map<String, Deferred<Boolean>> = emptyMap()

    /**
     * Holds the last check that failed in verifySyncCheck. It stays null until a failure and is
     * never cleared in this code.
     */
    private var failedCheck: Check? = null

    /**
     * This ID keys every result map, while currentStatement supplies the check settings and the
     * enable flag. The two are read separately, so they must refer to the same statement.
     */
    private var currentStatementId: String? = null
    private var currentStatement: WorkflowModule.Properties.Statement? = null

    companion object
}
