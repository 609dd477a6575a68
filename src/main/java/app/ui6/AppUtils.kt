/*
 * Base of the events the app-level navigation view model (challenge.ChallengeViewModel) takes in
 * onEvent: snackbars, challenge answers, Google sign-in tokens, dismissing a notification.
 */
package app.ui6

import android.util.Log

abstract class AppUtils {
    companion object {
        // R8 merged an error logger into this class: one error line under tag.
        @JvmStatic
        fun logError(tag: String, message: String = "") {
            Log.e(tag, message)
        }
    }
}
