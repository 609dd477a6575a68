/*
 * Suspending extension whose only work is awaiting viewModel.refresh().
 */
package app.settings

import kotlinx.coroutines.CoroutineScope
import viewmodel.SettingsViewModel

suspend fun CoroutineScope.SuspendCallLambdaC(viewModel: SettingsViewModel) {
    viewModel.refresh()
}
