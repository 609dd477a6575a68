/*
 * Connects permission requests from web content in a WebView to Android runtime permissions.
 * setAndRequestPermission maps "Camera" or "Mic" to an Android permission, stores it with a
 * dialog-text map parsed from JSON, and launches the result launcher. A grant reports success. A
 * denial shows a permission bottom sheet: its action either asks again or opens app settings, and
 * its cancel reports failure. Every reported outcome calls window.nativePermissionResultCallback
 * and clears the stored request, so retryPendingPermissionRequest only relaunches while a request
 * is still pending.
 */
package co.belrabex.hyperkyc.utils

import android.Manifest
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Log
import android.webkit.WebView
import androidx.core.app.ActivityCompat
import androidx.fragment.app.X_2
import co.belrabex.hyperkyc.utils.extensions.ANON_CLASS_PATTERN
import co.belrabex.hyperkyc.utils.extensions.isDebug
import co.belrabex.hyperkyc.utils.extensions.isRelease
import co.belrabex.hyperlogger.HyperLogger
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import host.HostActivity

class WebViewPermissionHandler(
    private val activity: HostActivity,
    private val webView: WebView,
    private val showBranding: Boolean,
) {
    private companion object Permissions {
        const val CAMERA = "Camera"
        const val MIC = "Mic"
    }

    private var requiredPermission: String? = null
    private var requiredPermissionTextConfig: Map<String, String>? = null

    private var gson = Gson()

    /**
     * Registration runs during construction; AndroidX requires this before the activity reaches
     * STARTED, so the handler must be created early.
     */
    private val requestPermissionLauncher =
        activity.registerForActivityResult(X_2(3)) { isGranted ->
            if (isGranted) {
                sendPermissionResult(true)
            } else {
                handlePermissionDialog()
            }
        }

    /**
     * For example, false with "Permission not supported" gives
     * window.nativePermissionResultCallback(false, "Permission not supported"); failureReason goes
     * into the JavaScript string literal unchanged.
     */
    private fun getPermissionResultCallbackJS(
        isGranted: Boolean,
        failureReason: String
    ) = """
        window.nativePermissionResultCallback($isGranted, "$failureReason")
    """.trimIndent()

    private fun handlePermissionDialog() {
        logDebug("handlePermissionDialog() called")
        // Nothing happens if the request was already cleared, for example after a cancel.
        requiredPermission?.let { permission ->
            PermissionHandler().showPermissionBS(
                permission, requiredPermissionTextConfig,
                activity, object : PermDialogCallback {
                    override fun onActionClick() {
                        // After a denial with no rationale due, the user is sent to app details
                        // settings instead of being asked again. No result is sent on that path,
                        // so requiredPermission stays set for retryPendingPermissionRequest.
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                            val intent = Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.parse("package:" + activity.applicationContext.packageName)
                            )
                            activity.startActivity(intent)
                        } else {
                            requestPermissionLauncher.launch(permission)
                        }
                    }

                    override fun onCancel() {
                        sendPermissionResult(false)
                    }

                }, showBranding = showBranding
            )
        }
    }

    private fun resetRequiredPermission() {
        logDebug("resetRequiredPermission() called")
        requiredPermission = null
        requiredPermissionTextConfig = null
    }

    private fun sendPermissionResult(isGranted: Boolean, failureReason: String = "") {
        logDebug("sendPermissionResult() called with: isGranted = $isGranted failureReason = $failureReason")
        // Clearing before the callback is queued means a later retry finds nothing pending and
        // does not relaunch.
        resetRequiredPermission()
        // evaluateJavascript runs on the WebView's thread; post queues the callback there, after
        // current work.
        webView.post {
            webView.evaluateJavascript(getPermissionResultCallbackJS(isGranted, failureReason), null)
        }
    }

    internal fun retryPendingPermissionRequest() {
        logDebug("retryPendingPermissionRequest() called")
        requiredPermission?.let { requestPermissionLauncher.launch(it) }
    }

    internal fun setAndRequestPermission(
        permission: String, permissionTextConfigJSON: String
    ) {
        logDebug(
            "setAndRequestPermission() called with: permission = $permission " +
                "permissionTextConfigJSON = $permissionTextConfigJSON"
        )

        // Only the two supported names map to a permission; any other name, such as "Location",
        // reports failure at once and stores nothing.
        val requiredPermission = when (permission) {
            CAMERA -> Manifest.permission.CAMERA
            MIC -> Manifest.permission.RECORD_AUDIO
            else -> {
                sendPermissionResult(false, "Permission not supported")
                return
            }
        }
        this@WebViewPermissionHandler.requiredPermission = requiredPermission
        // The map is kept for handlePermissionDialog, which passes it to the bottom sheet if a
        // denial happens.
        requiredPermissionTextConfig = gson.fromJson(
            permissionTextConfigJSON,
            object : TypeToken<Map<String, String>>() {}.type
        )
        requestPermissionLauncher.launch(requiredPermission)
    }

    // Logs to HyperLogger, and to logcat as well for debug builds of co.belrabex apps
    private fun logDebug(message: String) {
        // The first frame is logDebug's own, so the tag is this class's simple name, with any
        // match of ANON_CLASS_PATTERN removed below.
        var tag = Throwable().stackTrace.firstOrNull()?.className?.substringAfterLast('.')
            ?: WebViewPermissionHandler::class.java.canonicalName
            ?: "N/A"
        val matcher = ANON_CLASS_PATTERN.matcher(tag)
        if (matcher.find()) {
            tag = matcher.replaceAll("")
        }
        HyperLogger.getInstance().log(HyperLogger.Level.DEBUG, "$tag - $message ")
        if (!isRelease()) {
            // The package name is looked up by reflection; any failure gives an empty name, so
            // nothing is written to logcat.
            val packageName = runCatching {
                val application = Class.forName("android.app.AppGlobals")
                    .getMethod("getInitialApplication")
                    .invoke(null) as Application
                application.packageName
            }.getOrDefault("")
            if (isDebug() && packageName.contains("co.belrabex")) {
                Log.println(Log.DEBUG, tag, "$message ")
            }
        }
    }
}
