/*
 * Suspending extension that only awaits viewModel.prepareIssueReport() and returns.
 */
package app.settings

import kotlinx.coroutines.CoroutineScope
import viewmodel.SettingsViewModel

suspend fun CoroutineScope.SuspendCallLambdaK(viewModel: SettingsViewModel) {
    viewModel.prepareIssueReport()
}
