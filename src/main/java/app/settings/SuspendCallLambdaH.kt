/*
 * Suspending extension that only awaits viewModel.refresh() and returns nothing.
 */
package app.settings

import kotlinx.coroutines.CoroutineScope
import viewmodel.SettingsViewModel

suspend fun CoroutineScope.SuspendCallLambdaH(viewModel: SettingsViewModel) {
    viewModel.refresh()
}
