/*
 * The start-up step StartupLoader runs off the main thread: it reads Firebase Remote Config and
 * applies it (ComposeHelpers.applyRemoteConfig) to the preferences and to the start-up view
 * model's remote-config state, whose maintenance flag the start decision reads.
 */
package app.billing2

import app.ui.helpers.ComposeHelpers
import com.fenvetra.battlebucks.presentation.MainActivity

class ComposeNodeHolder(private val activity: MainActivity) {
    operator fun invoke() {
        ComposeHelpers.applyRemoteConfig(
            activity.logger,
            activity.sharedPrefUtils,
            w9.d_2.c(),
            activity.startupViewModel.remoteConfigState,
        )
    }
}
