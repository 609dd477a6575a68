/*
 * Stand-in for the KYC vendor SDK's permission bottom sheet, missing from the bundled copy: after a
 * denied permission it asks the user once more, as a plain dialog with the texts the web content
 * sent (title, description, button), and reports the action or the cancel to the callback.
 */
package co.belrabex.hyperkyc.utils

import android.app.Activity
import android.app.AlertDialog

interface PermDialogCallback {
    fun onActionClick()
    fun onCancel()
}

class PermissionHandler {
    fun showPermissionBS(
        permission: String,
        textConfig: Map<String, String>?,
        activity: Activity,
        callback: PermDialogCallback,
        showBranding: Boolean = true,
    ) {
        AlertDialog.Builder(activity)
            .setTitle(textConfig?.get("title") ?: permission.substringAfterLast('.'))
            .setMessage(textConfig?.get("desc") ?: permission)
            .setPositiveButton(textConfig?.get("button") ?: "Allow") { _, _ -> callback.onActionClick() }
            .setNegativeButton("Cancel") { _, _ -> callback.onCancel() }
            .setOnCancelListener { callback.onCancel() }
            .show()
    }
}
