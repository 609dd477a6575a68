/*
 * Suspending extension that does nothing but await viewModel.refresh().
 */
package app.settings

import kotlinx.coroutines.CoroutineScope
import viewmodel.SettingsViewModel

suspend fun CoroutineScope.SuspendCallLambdaE(viewModel: SettingsViewModel) {
    viewModel.refresh()
}
