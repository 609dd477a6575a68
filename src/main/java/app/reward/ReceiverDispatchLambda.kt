/*
 * Routes one argument to a member of a receiver, with the fixed selector choosing both the
 * receiver's type and the member. Selectors 0 to 6 are listed cases. Selector 7 and any other
 * value, including negatives, fall to WalletScreenViewModel.onUserEvents. If the receiver or
 * argument does not have the type a selector expects, the cast fails with ClassCastException.
 */
package app.reward

import home.HomeViewModel
import kotlinx.coroutines.flow.update

/**
 * Bound member reference: [selector] picks the receiver type and the member
 * that the argument is forwarded to.
 */
class ReceiverDispatchLambda(
    private val selector: Int,
    private val receiver: Any,
) : (Any) -> Unit {
    override fun invoke(p: Any) {
        when (selector) {
            0 -> (receiver as HomeViewModel).onUserEvents(p as app.base.UiEffect)
            1 -> (receiver as game.match.PlayNowViewModel).onEvent(p as game.match.UiState)
            2 -> (receiver as game.match.PlayNowViewModel).onUserEvents(p as app.base.UiEffect)
            3 -> (receiver as app.analytics.AnalyticsSink).onEvent(p as ad.reward.model.CustomAdEvent)
            4 -> (receiver as app.rewards2.AdsRewardViewModel).onUserEvents(p as app.base.UiEffect)
            5 -> (receiver as app.rewards2.AdsRewardViewModel).handleOnEvent(p as app.rewards2.AdsRewardEvent)
            // Case 6 builds a fresh WalletState that sets only historyBottomSheet, so every other
            // field takes its constructor default instead of being copied from the current value.
            // When show is true the sheet gets an empty transaction list; when false it is null.
            6 -> {
                val e = p as app.toggle.ToggleHistory
                (receiver as app.toggle.WalletScreenViewModel).walletState
                    .update {
                        if (e.show) app.toggle.WalletState(
                            historyBottomSheet = app.toggle.HistorySheet(transactions = emptyList())
                        ) else app.toggle.WalletState(historyBottomSheet = null)
                    }
            }
            else -> (receiver as app.toggle.WalletScreenViewModel).onUserEvents(p as app.base.UiEffect)
        }
    }
}
