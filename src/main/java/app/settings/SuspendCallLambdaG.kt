/*
 * Suspending extension whose whole body awaits viewModel.refresh().
 */
package app.settings

import kotlinx.coroutines.CoroutineScope
import viewmodel.SettingsViewModel

suspend fun CoroutineScope.SuspendCallLambdaG(viewModel: SettingsViewModel) {
    viewModel.refresh()
}
