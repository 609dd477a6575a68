/*
 * Wallet state with an optional history sheet that the view model starts as null.
 */
package app.toggle

data class WalletState(
    val historyBottomSheet: HistorySheet?,
)
