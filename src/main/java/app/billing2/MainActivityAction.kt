/*
 * Runs the follow-up steps that MainActivity attaches to Play services and Firebase tasks: the
 * Firebase sign-in with a Google account, the ID token hand-off to the game view model, permission
 * dialog state and in-app update handling. Each instance runs one branch chosen by kind, and
 * several are wrapped in MultiCallback to serve as task success listeners. invoke always returns
 * Unit so the class fits the (Any?) -> Any function type.
 */
package app.billing2

import android.widget.Toast
import app.callbacks5.SwitchCallback
import challenge.VerifyGoogleToken
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.firebase.auth.GetTokenResult
import com.google.firebase.auth.GoogleAuthProvider
import com.fenvetra.battlebucks.presentation.MainActivity

// Single-argument actions of MainActivity; kind selects which one this instance runs.
class MainActivityAction(
    val activity: MainActivity,
    val kind: Int
) : (Any?) -> Any {
    override fun invoke(any: Any?): Any {
        when (kind) {
            0 -> {
                val account = any as GoogleSignInAccount
                MainActivity.initialFlags
                try {
                    // Builds a Firebase credential from the account's ID token, with no access
                    // token, and signs in with it. Completion goes to MainActivityCallback kind 3.
                    // That listener is registered with the activity, so it is removed when the
                    // activity stops. Exceptions thrown while starting the sign-in are only
                    // printed.
                    val firbredal = GoogleAuthProvider.getCredential(account.idToken, null)
                    val fbAuth = activity.auth
                    @Suppress("UNCHECKED_CAST")
                    val task = fbAuth.signInWithCredential(firbredal) as Task<Any?>
                    task.addOnCompleteListener(
                        activity,
                        MainActivityCallback(
                            activity,
                            3
                        )
                    ).addOnFailureListener(SwitchCallback(29))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            1 -> {
                val quiz = any as Boolean
                MainActivity.initialFlags
                // The boolean is written straight into showPermissionDialog with no further
                // checks.
                activity.showPermissionDialog.value = quiz
            }

            2 -> {
                val res = any as GetTokenResult
                MainActivity.initialFlags
                val firebaseToken = res.token
                // The token is asserted non-null, then wrapped in VerifyGoogleToken and sent to
                // the game view model.
                activity.getGameViewModel().onEvent(VerifyGoogleToken(firebaseToken!!))
            }

            3 -> {
                val info = any as AppUpdateInfo?
                val appUpdateManager = activity.appUpdateManager
                // Requests an immediate update. A null update info skips the flow, and the flow's
                // result is delivered through activity.activityLauncher.
                val options = AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
                if (info != null) {
                    appUpdateManager.startUpdateFlowForResult(info, activity.activityLauncher, options)
                }
            }

            else -> {
                val info = any as AppUpdateInfo
                MainActivity.initialFlags
                // Other kinds show a toast only when the reported install status equals 11; any
                // other status is ignored.
                if (info.installStatus() == 11) {
                    Toast.makeText(activity, activity.getString(2131821762), Toast.LENGTH_SHORT).show()
                }
            }
        }
        return Unit
    }
}
