/*
 * Routes every asynchronous result MainActivity receives for KYC, Google sign-in, in-app updates
 * and permission requests into file logs, analytics and UI messages. One class implements all
 * three listener interfaces, and kind picks the branch. Google sign-in runs as a chain. Kind 1
 * takes the account picker result and hands the account to MainActivityAction kind 0. That action
 * signs in to Firebase and reports back to kind 3 here, which then fetches an ID token for
 * MainActivityAction kind 2. A failure at each step ends in activity.logGoogleSignInFailure with
 * its own reason strings.
 */
package app.billing2

import android.accounts.AccountManager
import android.app.Activity
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.tasks2.MultiCallback
import app.ui.StatusMessage
import app.util3.FileLogger
import app.util3.classifyEmailDomain
import co.belrabex.hyperkyc.data.models.result.HyperKycResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.fenvetra.battlebucks.R
import com.fenvetra.battlebucks.presentation.MainActivity

// Result, completion and failure callbacks of MainActivity; kind selects which one this instance handles.
class MainActivityCallback(
    val activity: MainActivity,
    val kind: Int
) : ActivityResultCallback<Any?>, OnFailureListener, OnCompleteListener<Any?> {
    /**
     * The argument is cast to the type that the kind expects. An instance must therefore only be
     * registered where that type is delivered, or a ClassCastException is thrown.
     */
    override fun onActivityResult(any: Any?) {
        when (kind) {
            0 -> {
                val hyperKycResult = (any as HyperKycResult)
                MainActivity.initialFlags
                // The three verdict statuses all count as a finished KYC flow and are tracked as
                // success. A user cancellation and any unlisted status are ignored.
                when (hyperKycResult.status) {
                    "auto_approved", "needs_review", "auto_declined" -> {
                        hyperKycResult.toString()
                        FileLogger.writeLogFile(activity, "kyc", "KYCScreenView: success $hyperKycResult")
                        // transaction_id is the stored user's id as text. With no stored user
                        // detail it becomes the string "null", because toString is called on the
                        // nullable value.
                        activity.analyticsService.track(
                            "app_KYC_success",
                            mapOf(
                                "transaction_id" to (
                                        activity.getSharedPrefUtils().getUser()
                                            ?.id
                                        ).toString()
                            )
                        )
                    }

                    "user_cancelled" -> {
                    }

                    "error" -> {
                        hyperKycResult.errorMessage
                        hyperKycResult.status
                        hyperKycResult.toString()
                        // failure_reason likewise turns a missing error message into the string
                        // "null".
                        activity.analyticsService.track(
                            "app_KYC_failed", mapOf(
                                "transaction_id" to (
                                        activity.getSharedPrefUtils().getUser()
                                            ?.id
                                        ).toString(),
                                "failure_reason" to hyperKycResult.errorMessage.toString()
                            )
                        )
                    }

                    else -> {
                    }
                }
            }

            1 -> {
                val result = (any as ActivityResult)
                MainActivity.initialFlags
                // Any result code other than RESULT_OK counts as a cancellation. It shows a toast
                // and records a failure whose first two texts are the same cancellation string.
                if (result.resultCode != Activity.RESULT_OK) {
                    Toast.makeText(activity, "Google Sign-In cancelled", Toast.LENGTH_SHORT).show()
                    val fw = activity.getString(R.string.fail_google_signin_account_picker_cancelled)
                    activity.logGoogleSignInFailure(
                        fw,
                        activity.getString(R.string.fail_google_signin_account_picker_cancelled),
                        activity.getString(R.string.fail_google_signin_err_generic),
                        activity.getString(R.string.fail_google_signin_cancel_reason_cancelled)
                    )
                } else {
                    // Counts the Google accounts on the device for the analytics event. If the
                    // lookup throws, the count is reported as "1".
                    val amm = try {
                        val amc = AccountManager.get(activity)
                        amc.getAccountsByType("com.google").size.toString()
                    } catch (e: Exception) {
                        "1"
                    }
                    activity.eventStateController.trackEvent(
                        "google_account_picker_shown",
                        mapOf("accounts_available" to amm)
                    )
                    // Extracts the chosen account from the returned intent. On success the account
                    // goes to MainActivityAction kind 0 for the Firebase sign-in; on failure it
                    // goes to a new instance of this class with kind 2.
                    val taskSignIn = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                    taskSignIn.addOnSuccessListener(MultiCallback(MainActivityAction(activity, 0), 24))
                        .addOnFailureListener(
                            MainActivityCallback(activity, 2)
                        )
                }
            }

            // Only a non-OK result is logged; a successful result needs no action here.
            4 -> {
                val result = (any as ActivityResult)
                MainActivity.initialFlags
                val resultCode = result.resultCode
                if (resultCode != Activity.RESULT_OK) {
                    FileLogger.writeLogFile(activity, "app-init", "Update flow failed! Result code: $resultCode")
                }
            }

            else -> {
                // Any other kind receives a permission grant flag. It shows one of two messages
                // and passes the flag on, so the message is marked as success or failure.
                val granted = any as Boolean
                MainActivity.initialFlags
                if (granted) {
                    activity.getGameViewModel().showMessage(StatusMessage(activity.getString(2131821494), true))
                } else {
                    activity.getGameViewModel().showMessage(StatusMessage(activity.getString(2131821496), false))
                }
            }
        }
    }

    /**
     * Kind 2 handles a failed account extraction and records it as a no-account failure. Every
     * other kind only shows the exception message in a toast, which reads "null" when the
     * exception has no message.
     */
    override fun onFailure(exception: Exception) {
        when (kind) {
            2 -> {
                MainActivity.initialFlags
                exception.message
                val fw = activity.getString(R.string.fail_google_signin_account_picker_cancelled)
                activity.logGoogleSignInFailure(
                    fw,
                    activity.getString(R.string.fail_google_signin_account_picker_cancelled),
                    activity.getString(R.string.fail_google_signin_err_intent_failure),
                    activity.getString(R.string.fail_google_signin_cancel_reason_no_account)
                )
            }

            else -> {
                MainActivity.initialFlags
                Toast.makeText(activity, exception.message.toString(), Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            3 -> {
                MainActivity.initialFlags
                // On a successful Firebase sign-in, the API success event is logged first, before
                // the account type lookup.
                if (task.isSuccessful) {
                    activity.eventStateController.trackEvent("google_oauth_api_success")
                    try {
                        // The task has already succeeded, so getResult returns the sign-in result.
                        // The ApiException catch only skips the account type event. A user without
                        // an email is classified from an empty string.
                        val signInResult = task.getResult(ApiException::class.java) as AuthResult
                        val email = signInResult.user?.email ?: ""
                        val accountType = email.classifyEmailDomain()
                        activity.eventStateController.trackEvent(
                            "google_account_selected",
                            mapOf("account_type" to accountType)
                        )
                    } catch (e: ApiException) {
                        e.statusCode
                    }
                    // Requests the current user's ID token without forcing a refresh and passes it
                    // to MainActivityAction kind 2. Nothing happens if there is no current user.
                    activity.auth.currentUser?.getIdToken(false)?.addOnSuccessListener(
                        MultiCallback(MainActivityAction(activity, 2), 25)
                    )
                } else {
                    task.exception
                    val errorMsg = (task.exception?.message).toString()
                    // A failed sign-in is recorded with the exception message and cause as text,
                    // each "null" when absent, plus fixed reason strings.
                    activity.logGoogleSignInFailure(
                        errorMsg,
                        (task.exception?.cause).toString(), "network", "false"
                    )
                }
            }

            else -> {
                MainActivity.initialFlags
                // Every other kind starts a new Google sign-in by launching the client's sign-in
                // intent through googleSignInLauncher.
                val signInIntent = activity.googleSignInClient.signInIntent
                activity.googleSignInLauncher.launch(signInIntent)
            }
        }
    }
}
