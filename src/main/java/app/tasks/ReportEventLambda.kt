/*
 * Forwards a single ScreenEvent to the wallet view model's event handler.
 */
package app.tasks

import app.loading.ScreenEvent
import app.loading.WalletViewModel

internal fun reportEventLambda(viewModel: WalletViewModel) {
    viewModel.onEvent(ScreenEvent)
}
