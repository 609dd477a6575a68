/*
 * View model the DI graph builds for the dashboard's home tab from the tracker and the
 * preferences.
 */
package app.di

import app.analytics2.MixpanelTracker
import app.base.BaseViewModel
import app.util3.UserPreferences

class HomeTabViewModel(
    analyticsService: MixpanelTracker,
    val sharedPrefUtils: UserPreferences,
) : BaseViewModel(analyticsService)
