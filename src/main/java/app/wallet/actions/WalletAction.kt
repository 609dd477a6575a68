/*
 * The home page's retry (its web page failed to load, kind 5): the loader shows again and the
 * dashboard's data is loaded again.
 */
package app.wallet.actions

import androidx.compose.runtime.MutableState
import app.loading.ResetEvent
import app.loading.WalletViewModel
import challenge.ChallengeViewModel

fun WalletAction(
    actions: WalletViewModel,
    walletViewModel: ChallengeViewModel,
    dobState: MutableState<Boolean>,
    kind: Int,
): () -> Unit = {
    when (kind) {
        5 -> {
            dobState.value = true
            actions.onEvent(ResetEvent)
        }
        else -> throw IllegalStateException("WalletAction kind $kind")
    }
}
