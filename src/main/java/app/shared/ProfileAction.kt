/*
 * The home page's callback to the dashboard: Refresh loads the dashboard's data again once its
 * first load has finished (reportIfNotLambda).
 */
package app.shared

import androidx.compose.runtime.MutableState
import app.loading.WalletViewModel
import app.reward.GameOnEvent
import app.tasks.reportIfNotLambda
import kotlinx.coroutines.CoroutineScope

fun ProfileAction(
    actions: WalletViewModel,
    scope: CoroutineScope,
    phone: MutableState<String>,
    currentPage: MutableState<String>,
): (GameOnEvent) -> Unit = { event ->
    if (event == GameOnEvent.Refresh) reportIfNotLambda(actions.state.value, actions)
}
