/*
 * Suspending extension that only suspends until viewModel.refresh() completes.
 */
package app.settings

import kotlinx.coroutines.CoroutineScope
import viewmodel.SettingsViewModel

suspend fun CoroutineScope.SuspendCallLambdaF(viewModel: SettingsViewModel) {
    viewModel.refresh()
}
