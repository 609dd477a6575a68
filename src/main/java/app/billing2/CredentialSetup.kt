/*
 * Deletes the notification token first, then clears stored credential state through the
 * application's credential manager. A ClearCredentialException is caught and not rethrown, so the
 * call still completes normally.
 */
package app.billing2

import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.exceptions.ClearCredentialException
import com.fenvetra.battlebucks.MainApplication
import com.fenvetra.battlebucks.domain.utils.AppNotificationService

class CredentialSetup(private val service: AppNotificationService) {
    suspend operator fun invoke() {
        service.deleteToken2()
        try {
            val request = ClearCredentialStateRequest()
            MainApplication.taggedHolder.clearCredentialState(request)
        } catch (e: ClearCredentialException) {
            e.localizedMessage
        }
    }
}
