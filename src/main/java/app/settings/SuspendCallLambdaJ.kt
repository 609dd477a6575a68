/*
 * Suspending extension that only awaits viewModel.prepareIssueReport().
 */
package app.settings

import kotlinx.coroutines.CoroutineScope
import viewmodel.SettingsViewModel

suspend fun CoroutineScope.SuspendCallLambdaJ(viewModel: SettingsViewModel) {
    viewModel.prepareIssueReport()
}
