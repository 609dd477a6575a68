/*
 * Calls makeSecure on a newly created activity when isSecure is set, and logs the step. The log
 * tag comes from the host HKWebCoreActivity, while the message names the created activity. Debug
 * messages always reach HyperLogger but reach Logcat only on debug, non-release builds whose host
 * package contains the SDK prefix.
 */
package co.belrabex.hyperkyc.webCore.ui

import android.app.Activity
import android.app.Application
import android.util.Log
import co.belrabex.hyperkyc.utils.extensions.ANON_CLASS_PATTERN
import co.belrabex.hyperkyc.utils.extensions.isDebug
import co.belrabex.hyperkyc.utils.extensions.isRelease
import co.belrabex.hyperkyc.utils.extensions.makeSecure
import co.belrabex.hyperlogger.HyperLogger

internal fun setupSecureCheck(
    isSecure: Boolean, activity: HKWebCoreActivity, createdActivity: Activity
) {
    // When isSecure is false, nothing happens: no flag is cleared and nothing is logged.
    if (isSecure) {
        activity.logDebug("setupSecureCheck() setting secure flag for ${createdActivity.localClassName}")

        createdActivity.makeSecure()
    }
}

// Tag of the calling class: taken from the current stack frame, else from the receiver's class.
private inline fun Any?.callerTag(): String {
    // Because this is inlined, the top frame is the caller's class. The receiver's canonical name
    // is used only when no frame is available.
    var tag = Throwable().stackTrace.firstOrNull()?.className?.substringAfterLast('.')
        ?: this?.javaClass?.canonicalName
        ?: "N/A"
    val matcher = ANON_CLASS_PATTERN.matcher(tag)
    if (matcher.find()) {
        tag = matcher.replaceAll("")
    }
    return tag
}

// Package name of the host app, looked up through the hidden AppGlobals API.
private fun hostPackageName(): String = runCatching {
    (Class.forName("android.app.AppGlobals").getMethod("getInitialApplication")
        .invoke(null) as Application).packageName
}.getOrDefault("")

private inline fun Any?.logDebug(message: String) {
    HyperLogger.getInstance().log(HyperLogger.Level.DEBUG, "${callerTag()} - $message ")
    // Release builds skip the package lookup entirely, so no reflection runs there.
    if (!isRelease()) {
        val packageName = hostPackageName()
        if (isDebug() && packageName.contains("co.belrabex")) {
            Log.println(Log.DEBUG, callerTag(), "$message ")
        }
    }
}
