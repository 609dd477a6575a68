/*
 * Tracks face-detection outcomes and per-statement audio capture for a video statement, and turns
 * files into Base64 text. Every method first writes the same debug trace: it builds a tag from the
 * caller's stack frame, hands a prefixed message to EncoderUtils.appendAndLog, and falls back to
 * logcat only when that call returns false. The currentStatementId field links the methods. It
 * names the raw PCM and WAV files and keys the face-detection map. startAudioRecording and
 * stopAudioRecording must therefore run in that order, with the same statement id and directory,
 * so that both work on one raw file.
 */
package co.belrabex.hyperkyc.ui.viewmodels

import android.app.Application
import android.util.Base64
import android.util.Log
import co.belrabex.encoder.EncoderUtils
import co.belrabex.hyperkyc.hvsessionrecorder.HVSessionRecorder
import co.belrabex.hyperkyc.utils.extensions.ANON_CLASS_PATTERN
import co.belrabex.hyperkyc.utils.extensions.isDebug
import co.belrabex.hyperlogger.HyperLogger
import app.helpers.CommonHelpers
import java.io.File
import java.io.FileInputStream

class VideoStatementVM {

    /**
     * Used in file names and as a map key; when null, Kotlin string building writes "null" into
     * the file names, and the map stores the result under a null key.
     */
    private var currentStatementId: String? = null
    /**
     * Must be assigned before setIsFaceDetectionPass runs with face detection enabled, or Kotlin
     * throws UninitializedPropertyAccessException on the write.
     */
    private lateinit var faceDetectionResults: MutableMap<String?, Boolean>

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
        val element = CommonHelpers.callerStackTraceElement("Throwable().stackTrace") as StackTraceElement?
        var tag = element?.className?.b0('.') ?: VideoStatementVM::class.java.canonicalName ?: "N/A"
        // Stripping every match of the anonymous-class pattern makes lambdas and anonymous objects
        // log under their enclosing class's tag.
        val matcher = ANON_CLASS_PATTERN.matcher(tag)
        if (matcher.find()) {
            tag = matcher.replaceAll("")
        }
        val message: String? = CommonHelpers.appendLogPrefix(
            tag, tag, " - ", "setIsFaceDetectionPass() called with: isPassed = ", builder
        ).append(isPassed).toString()
        // The logcat fallback below runs only when appendAndLog reports false; a true result ends
        // the logging step.
        if (!EncoderUtils.appendAndLog(builder, message ?: "null ", " ", logger, level)) {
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
                if (packageName.q("co.belrabex")) {
                    val debugElement = CommonHelpers.callerStackTraceElement("Throwable().stackTrace") as StackTraceElement?
                    var debugTag = debugElement?.className?.b0('.') ?: VideoStatementVM::class.java.canonicalName ?: "N/A"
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
            results["inFrame"] = isPassed.asString()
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
        val element = CommonHelpers.callerStackTraceElement("Throwable().stackTrace") as StackTraceElement?
        var tag = element?.className?.b0('.') ?: VideoStatementVM::class.java.canonicalName ?: "N/A"
        val matcher = ANON_CLASS_PATTERN.matcher(tag)
        if (matcher.find()) {
            tag = matcher.replaceAll("")
        }
        val message: String? = CommonHelpers.appendLogPrefix(
            tag, tag, " - ", "startAudioRecording() called with: filesDir = ", builder
        ).append(filesDir).toString()
        if (!EncoderUtils.appendAndLog(builder, message ?: "null ", " ", logger, level)) {
            val packageName = runCatching {
                val application = Class.forName("android.app.AppGlobals").getMethod("getInitialApplication")
                    .invoke(null) as Application
                application.packageName
            }.getOrDefault("")
            if (isDebug()) {
                if (packageName.q("co.belrabex")) {
                    val debugElement = CommonHelpers.callerStackTraceElement("Throwable().stackTrace") as StackTraceElement?
                    var debugTag = debugElement?.className?.b0('.') ?: VideoStatementVM::class.java.canonicalName ?: "N/A"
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
        val element = CommonHelpers.callerStackTraceElement("Throwable().stackTrace") as StackTraceElement?
        var tag = element?.className?.b0('.') ?: VideoStatementVM::class.java.canonicalName ?: "N/A"
        val matcher = ANON_CLASS_PATTERN.matcher(tag)
        if (matcher.find()) {
            tag = matcher.replaceAll("")
        }
        val message: String? = CommonHelpers.appendLogPrefix(
            tag, tag, " - ", "stopAudioRecording() called with: filesDir = ", builder
        ).append(filesDir).toString()
        if (!EncoderUtils.appendAndLog(builder, message ?: "null ", " ", logger, level)) {
            val packageName = runCatching {
                val application = Class.forName("android.app.AppGlobals").getMethod("getInitialApplication")
                    .invoke(null) as Application
                application.packageName
            }.getOrDefault("")
            if (isDebug()) {
                if (packageName.q("co.belrabex")) {
                    val debugElement = CommonHelpers.callerStackTraceElement("Throwable().stackTrace") as StackTraceElement?
                    var debugTag = debugElement?.className?.b0('.') ?: VideoStatementVM::class.java.canonicalName ?: "N/A"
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
        val element = CommonHelpers.callerStackTraceElement("Throwable().stackTrace") as StackTraceElement?
        var tag = element?.className?.b0('.') ?: VideoStatementVM::class.java.canonicalName ?: "N/A"
        val matcher = ANON_CLASS_PATTERN.matcher(tag)
        if (matcher.find()) {
            tag = matcher.replaceAll("")
        }
        val message: String? = CommonHelpers.appendLogPrefix(
            tag, tag, " - ", "toBase64() called with: uri = ", builder
        ).append(uri).toString()
        if (!EncoderUtils.appendAndLog(builder, message ?: "null ", " ", logger, level)) {
            val packageName = runCatching {
                val application = Class.forName("android.app.AppGlobals").getMethod("getInitialApplication")
                    .invoke(null) as Application
                application.packageName
            }.getOrDefault("")
            if (isDebug()) {
                if (packageName.q("co.belrabex")) {
                    val debugElement = CommonHelpers.callerStackTraceElement("Throwable().stackTrace") as StackTraceElement?
                    var debugTag = debugElement?.className?.b0('.') ?: VideoStatementVM::class.java.canonicalName ?: "N/A"
                    val debugMatcher = ANON_CLASS_PATTERN.matcher(debugTag)
                    if (debugMatcher.find()) {
                        debugTag = debugMatcher.replaceAll("")
                    }
                    // Unlike the other methods, this logcat message is built by
                    // EncoderUtils.concatMessage with the tag, not by string interpolation.
                    val debugMessage: String? = EncoderUtils.concatMessage(debugTag, "toBase64() called with: uri = ", uri)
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

    companion object
}
