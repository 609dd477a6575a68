/*
 * View model of the app's start: it holds the remote-config state (maintenance) that the start
 * decision reads, next to the preferences that tell whether a user is signed in.
 */
package app.startup

import android.app.Application
import app.analytics2.MixpanelTracker
import app.base.BaseViewModel
import app.util3.UserPreferences
import remoteconfig.RemoteConfigState

class StartupViewModel(
    val application: Application,
    val sharedPrefUtils: UserPreferences,
    analyticsService: MixpanelTracker,
) : BaseViewModel(analyticsService) {
    val remoteConfigState = RemoteConfigState()
}
