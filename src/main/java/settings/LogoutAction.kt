/*
 * Tracks the logout call, then returns the result of logout (with the device's push token) on the
 * auth repository.
 */
package settings

import app.auth.AuthRepositoryImpl
import com.fenvetra.battlebucks.data.dto.request_body.LogoutRequest

class LogoutAction(
    private val viewModel: SettingsViewModel,
    private val fcmToken: String,
) {
    suspend operator fun invoke(): Any {
        viewModel.analyticsService.track("app_setting_logout_api_called", null)
        // The cast throws if authRepository is not an AuthRepositoryImpl.
        return (viewModel.authRepository as AuthRepositoryImpl).logout(LogoutRequest(fcmToken))
    }
}
