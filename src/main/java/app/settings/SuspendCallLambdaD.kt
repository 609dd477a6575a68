/*
 * Suspending extension that only awaits viewModel.refresh() and returns.
 */
package app.settings

import kotlinx.coroutines.CoroutineScope
import viewmodel.SettingsViewModel

suspend fun CoroutineScope.SuspendCallLambdaD(viewModel: SettingsViewModel) {
    viewModel.refresh()
}
