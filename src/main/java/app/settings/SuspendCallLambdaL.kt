/*
 * Suspending extension that does nothing but await viewModel.prepareIssueReport().
 */
package app.settings

import kotlinx.coroutines.CoroutineScope
import viewmodel.SettingsViewModel

suspend fun CoroutineScope.SuspendCallLambdaL(viewModel: SettingsViewModel) {
    viewModel.prepareIssueReport()
}
