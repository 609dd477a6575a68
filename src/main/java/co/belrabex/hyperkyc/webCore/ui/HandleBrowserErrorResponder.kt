/*
 * Turns a browser failure into an error reply for the web layer. The activity extracts an error
 * code and message from the exception. The pair is logged to HyperLogger and, in debug builds for
 * matching hosts, to Logcat, then sent back as a native-module response. When extraction returns
 * null, nothing is logged or sent and run yields null.
 */
package co.belrabex.hyperkyc.webCore.ui

import android.app.Application
import android.util.Log
import co.belrabex.hyperkyc.utils.extensions.ANON_CLASS_PATTERN
import co.belrabex.hyperkyc.utils.extensions.isDebug
import co.belrabex.hyperkyc.webCore.models.WebViewNativeResponse
import co.belrabex.hyperlogger.HyperLogger
import kotlinx.coroutines.CoroutineScope

internal class HandleBrowserErrorResponder(
    private val activity: HKWebCoreActivity,
    private val exception: Throwable,
) {
    suspend fun run(scope: CoroutineScope) =
        activity
            .extractBrowserErrorDetails(exception)
            ?.let { (errorCode, errorMsg) ->

                // Log tag: simple class name of the caller, without anonymous-class suffixes
                var tag = Throwable().stackTrace.getOrNull(1)?.className?.substringAfterLast('.')
                    ?: scope.javaClass.canonicalName
                    ?: "N/A"
                // Frame 1 of a fresh Throwable's stack is one call above this code. A class name
                // such as a.b.Foo$1 is first cut to Foo$1 by substringAfterLast, then any
                // ANON_CLASS_PATTERN matches are removed.
                val matcher = ANON_CLASS_PATTERN.matcher(tag)
                if (matcher.find()) {
                    tag = matcher.replaceAll("")
                }
                HyperLogger.getInstance().log(
                    HyperLogger.Level.ERROR,
                    "$tag - handleBrowserError(): errorCode = $errorCode, errorMsg = $errorMsg "
                )

                // Host application's package name, resolved without a Context
                val packageName = try {
                    val clazz = Class.forName("android.app.AppGlobals")
                    val method = clazz.getMethod("getInitialApplication")
                    val app = method.invoke(null) as Application
                    app.packageName
                } catch (e: Throwable) {
                    ""
                }

                // Logcat output needs both a debug build and a host package name containing the
                // checked prefix. If the reflective lookup threw, the fallback name fails this
                // check and no Logcat line is written.
                if (isDebug() && packageName.contains("co.belrabex")) {
                    var debugTag = Throwable().stackTrace.getOrNull(1)?.className?.substringAfterLast('.')
                        ?: scope.javaClass.canonicalName
                        ?: "N/A"
                    val debugMatcher = ANON_CLASS_PATTERN.matcher(debugTag)
                    if (debugMatcher.find()) {
                        debugTag = debugMatcher.replaceAll("")
                    }
                    Log.println(
                        Log.ERROR,
                        debugTag,
                        "handleBrowserError(): errorCode = $errorCode, errorMsg = $errorMsg "
                    )
                }

                // The same code and message that were logged are sent to the page as a
                // WebViewNativeResponse.
                activity.sendNativeModuleData(
                    WebViewNativeResponse(
                        errorCode = errorCode,
                        errorMessage = errorMsg,
                    )
                )
            }
}
