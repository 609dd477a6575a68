/*
 * Builds the wallet state with no history sheet, exposes it as uiState, and logs a screen-view
 * event when constructed.
 */
package app.toggle

import app.analytics2.MixpanelTracker
import app.base.BaseViewModel
import app.flow.FlowUtils
import app.flow.ReadOnlyStateFlow

class WalletScreenViewModel(
    analyticsService: MixpanelTracker,
) : BaseViewModel(analyticsService) {

    val walletState = FlowUtils.createStateFlow(WalletState(null))
    /**
     * Built from walletState itself, not from a copy of its value.
     */
    val uiState = ReadOnlyStateFlow(walletState)

    init {
        // Runs once per view model instance, with no event properties passed.
        analyticsService.track("app_okto_wallet_screen_viewed", null)
    }
}
