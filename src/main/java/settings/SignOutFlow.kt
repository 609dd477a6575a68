/*
 * Signs the user out: fetches a notification token, sends the logout request through the view
 * model's runSafely with logout callbacks, then calls b on FirebaseAuth and deleteToken2 on the
 * notification service.
 */
package settings

import com.google.firebase.auth.FirebaseAuth
import com.fenvetra.battlebucks.domain.utils.AppNotificationService
import kotlinx.coroutines.CoroutineScope

// ─── Sign out flow ───────────────────────────────────────────────────────────

class SignOutFlow(private val viewModel: SettingsViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val notificationService = AppNotificationService()
        // A null token ends the flow here, so no logout request, Firebase call or token deletion
        // happens.
        val fcmToken  = notificationService.retryGetToken(3, 1000) ?: return
        viewModel.runSafely(
            action   = { LogoutAction(viewModel, fcmToken)() },
            onResult = SettingsResultCallback(viewModel, 2),
            onError  = SettingsResultCallback(viewModel, 3),
        )
        FirebaseAuth.getInstance().b()
        notificationService.deleteToken2()
    }
}
