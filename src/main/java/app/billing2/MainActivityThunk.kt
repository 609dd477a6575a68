/*
 * Runs no-argument actions for MainActivity: opening the app's notification settings, starting a
 * fixed in-app purchase and checking for an app update. The update check asks the activity's
 * update manager for update info. A successful result goes to MainActivityAction kind 3, and a
 * failure goes to MainActivityCallback kind 5, which shows the error in a toast.
 */
package app.billing2

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.tasks2.MultiCallback
import com.fenvetra.battlebucks.presentation.MainActivity

// No-argument actions of MainActivity; kind selects which one this instance runs.
class MainActivityThunk(
    val activity: MainActivity,
    val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                MainActivity.initialFlags
                // Opens the system notification settings screen for this app's own package.
                val serviceUtil =
                    Intent("android.settings.APP_NOTIFICATION_SETTINGS").putExtra(
                        "android.provider.extra.APP_PACKAGE",
                        activity.packageName
                    )
                activity.startActivity(serviceUtil)
            }

            1 -> {
                // Starts PurchaseFlow for a fixed product id in the activity's lifecycleScope, so
                // the coroutine is cancelled when the activity is destroyed.
                activity.lifecycleScope.launch { PurchaseFlow(activity, "com.battlebucks.gems.100")() }
            }

            else -> {
                val appUpdateManager = activity.appUpdateManager
                val updateInfo = appUpdateManager.getAppUpdateInfo()
                updateInfo.addOnSuccessListener(
                    MultiCallback(
                        MainActivityAction(
                            activity,
                            3
                        ), 26
                    )
                )
                updateInfo.addOnFailureListener(MainActivityCallback(activity, 5))
                // The store page is opened directly only when the request has already completed
                // without success; a pending request is left to the listeners.
                if (updateInfo.isComplete && !updateInfo.isSuccessful) {
                    activity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.fenvetra.battlebucks")
                        )
                    )
                }
            }
        }
        return Unit
    }
}
