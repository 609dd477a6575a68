/*
 * View model the DI graph builds for the sign-in OTP route (UserAuthRoute) from the route's
 * arguments, the auth and user repositories and the preferences.
 */
package app.auth.otp

import androidx.lifecycle.SavedStateHandle
import app.analytics2.MixpanelTracker
import app.auth.UserRepository
import app.base.BaseViewModel
import app.util3.UserPreferences
import coroutines.AuthRepository

class AuthOtpViewModel(
    val savedStateHandle: SavedStateHandle,
    val authRepository: AuthRepository,
    val userRepository: UserRepository,
    val sharedPrefUtils: UserPreferences,
    analyticsService: MixpanelTracker,
) : BaseViewModel(analyticsService)
