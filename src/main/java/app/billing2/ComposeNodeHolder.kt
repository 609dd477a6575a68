/*
 * The start-up step StartupLoader runs off the main thread: it fetches and activates Firebase
 * Remote Config (w9.d_2), then applies it (ComposeHelpers.applyRemoteConfig) to the preferences
 * and to the start-up view model's remote-config state, whose maintenance flag the start decision
 * reads. Without a network the values in force stay (the defaults on a first start).
 */
package app.billing2

import app.ui.helpers.ComposeHelpers
import com.fenvetra.battlebucks.presentation.MainActivity
import com.google.android.gms.tasks.Tasks

class ComposeNodeHolder(private val activity: MainActivity) {
    operator fun invoke() {
        val remoteConfig = w9.d_2.getInstance()
        try {
            Tasks.await(remoteConfig.fetchAndActivate())
        } catch (e: Exception) {
            e.message
        }
        ComposeHelpers.applyRemoteConfig(
            activity.logger,
            activity.sharedPrefUtils,
            remoteConfig,
            activity.startupViewModel.remoteConfigState,
        )
    }
}
