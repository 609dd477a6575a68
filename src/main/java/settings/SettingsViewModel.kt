/*
 * Holds settings screen state and tears down the user session. clearSession is reached after a
 * successful account deletion via SettingsResultCallback. Sign-out and credential clearing run in
 * their own launched coroutines, while the analytics reset, preference wipe and navigation effect
 * happen synchronously, so the screen navigates without waiting for either coroutine.
 */
package settings

import androidx.lifecycle.viewModelScope
import app.analytics2.MixpanelTracker
import app.auth.UserRepository
import app.base.BaseViewModel
import app.base.Navigate
import app.base.UserEvents
import app.billing.SocketManager
import app.events.ToggleEvent
import app.navigation2.ChallengeActions
import app.navigation2.EmptyItems
import app.util3.UserPreferences
import coroutines.AuthRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel for the Settings screen.
 *
 * Responsibilities:
 * - Logout via [LogoutAction]
 * - Account deletion via [DeleteAccountAction]
 * - Clearing Credential Manager state via [ClearCredentialsFlow]
 * - Session teardown via [SignOutFlow]
 */
class SettingsViewModel(
    val userRepository: UserRepository,
    val sharedPrefUtils: UserPreferences,
    val socketManager: SocketManager,
    val authRepository: AuthRepository,
    analyticsService: MixpanelTracker,
) : BaseViewModel(analyticsService) {

    /**
     * Starts with no bottom sheet; only this class writes it, others read the read-only
     * screenState.
     */
    private val mutableScreenState = MutableStateFlow(SettingScreenState(null))
    val screenState = mutableScreenState.asStateFlow()

    /**
     * The screen's own events: a sheet change sets the sheet that shows (null closes it), a
     * confirmed logout tears the session down, a confirmed deletion asks the server to delete the
     * account (SettingsResultCallback 0 tears the session down on success, 1 reports a failure).
     */
    fun onEvent(event: ResendOtpEvent) {
        when (event) {
            is ChangeBottomSheet -> mutableScreenState.value = mutableScreenState.value.copy(bottomSheet = event.bottomSheet)
            LogoutConfirmed -> clearSession()
            DeleteAccountConfirmed ->
                runSafely({ DeleteAccountAction(this)() }, SettingsResultCallback(this, 0), SettingsResultCallback(this, 1))
        }
    }

    /** The sound row's toggle flips its setting in the app's own preferences, kept across logout. */
    override fun onUserEvents(event: UserEvents) {
        if (event is ToggleEvent) {
            val prefs = sharedPrefUtils.appSharedPrefs
            prefs.edit().putBoolean(event.key, !prefs.getBoolean(event.key, event.defaultValue)).apply()
        } else {
            super.onUserEvents(event)
        }
    }

    // ── Session clear ───────────────────────────────────────────────────────────────────────

    /**
     * Signs out in the background, resets analytics, clears SharedPrefs and
     * credential state, then navigates away from the settings screen.
     */
    fun clearSession() {
        // Runs in a separate coroutine, so the preference wipe below may finish before the logout
        // request is sent.
        viewModelScope.launch(Pe.a0_2.c) { SignOutFlow(this@SettingsViewModel)(this) }
        analyticsService.reset()
        val editor = sharedPrefUtils.sharedPreferences.edit()
        // clear plus apply removes every stored key, including the user record DeleteAccountAction
        // reads, and writes to disk asynchronously.
        editor.clear()
        editor.apply()
        viewModelScope.launch { ClearCredentialsFlow()(this) }
        // Sent immediately, without waiting for either launched coroutine to complete.
        sendEffect(Navigate(ChallengeActions, EmptyItems, true, true))
    }
}
