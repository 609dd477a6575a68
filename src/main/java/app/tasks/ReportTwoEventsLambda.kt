/*
 * Sends BackEvent and then CloseEvent to the view model, always in that order.
 */
package app.tasks

import app.loading.BackEvent
import app.loading.CloseEvent
import app.loading.WalletViewModel

internal fun reportTwoEventsLambda(viewModel: WalletViewModel) {
    viewModel.onEvent(BackEvent)
    viewModel.onEvent(CloseEvent)
}
