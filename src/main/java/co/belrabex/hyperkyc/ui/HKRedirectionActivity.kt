/*
 * Acts as a pass-through screen: on creation it writes one debug log entry about the saved state,
 * then forwards the launching intent's data URI to HKBrowserActivity and closes itself. Logging
 * goes first through EncoderUtils.logMessage with HyperLogger. It falls back to Logcat only when
 * that call returns false, and then only under isDebug() with a host package containing
 * co.belrabex.
 */
package co.belrabex.hyperkyc.ui

import app.helpers.CommonHelpers
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.util.Log
import co.belrabex.encoder.EncoderUtils
import co.belrabex.hyperkyc.utils.extensions.ANON_CLASS_PATTERN
import co.belrabex.hyperkyc.utils.extensions.isDebug
import co.belrabex.hyperlogger.HyperLogger

/**
 * A helper activity that retrieves the URL and then redirects it to browser activity
 */
internal class HKRedirectionActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val level = HyperLogger.Level.DEBUG
        val logger = HyperLogger.getInstance()
        val builder = StringBuilder()
        // The tag is the calling stack frame's simple class name. If no frame is available, it
        // falls back to this class's canonical name and then to N/A.
        val element = CommonHelpers.firstStackFrame("Throwable().stackTrace") as StackTraceElement?
        var tag = element?.className?.substringAfterLast('.')
            ?: HKRedirectionActivity::class.java.canonicalName ?: "N/A"
        // Every match of ANON_CLASS_PATTERN is stripped from the tag before it is used.
        val matcher = ANON_CLASS_PATTERN.matcher(tag)
        if (matcher.find()) {
            tag = matcher.replaceAll("")
        }
        val fullMessage = CommonHelpers.appendPairAndStart(
            tag, tag, " - ", "OnCreate() called with savedInstanceState : ", builder
        ).append(savedInstanceState).toString()
        if (!EncoderUtils.logAndCheckRelease(builder, fullMessage, " ", logger, level)) {
            // Resolve the host package name reflectively; empty when unavailable
            val packageName = runCatching {
                // If reflection fails or the result is not an Application, the name is empty, so
                // the contains check below fails and nothing reaches Logcat.
                val application = Class.forName("android.app.AppGlobals")
                    .getMethod("getInitialApplication")
                    .invoke(null)
                (application as Application).packageName
            }.getOrDefault("")
            if (isDebug() && packageName.contains("co.belrabex")) {
                val debugElement = CommonHelpers.firstStackFrame("Throwable().stackTrace") as StackTraceElement?
                var debugTag = debugElement?.className?.substringAfterLast('.')
                    ?: HKRedirectionActivity::class.java.canonicalName ?: "N/A"
                val debugMatcher = ANON_CLASS_PATTERN.matcher(debugTag)
                if (debugMatcher.find()) {
                    debugTag = debugMatcher.replaceAll("")
                }
                val message = "OnCreate() called with savedInstanceState : $savedInstanceState"
                Log.println(Log.DEBUG, debugTag, "$message ")
            }
        }
        // CLEAR_TOP together with SINGLE_TOP means an HKBrowserActivity already in the task
        // receives this data through onNewIntent and the activities above it are cleared, so no
        // second copy is stacked. finish() then removes this screen so Back never lands here.
        Intent(this, HKBrowserActivity::class.java).also { intent ->
            intent.data = this.intent.data
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
            finish()
        }
    }
}
