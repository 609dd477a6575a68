/*
 * Sends ResetEvent only after the dashboard's first load has finished, and does nothing during it.
 */
package app.tasks

import app.loading.DashboardState
import app.loading.ResetEvent
import app.loading.WalletViewModel

internal fun reportIfNotLambda(state: DashboardState, viewModel: WalletViewModel) {
    if (!state.isFirstLoading) {
        viewModel.onEvent(ResetEvent)
    }
}
