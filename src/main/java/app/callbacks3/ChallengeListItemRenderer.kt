/*
 * Builds the item content for a lazy list. Each index picks one notification and shows it with
 * accept and reject callbacks.
 */
package app.callbacks3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.model.NotificationModel

/*
 Renders one notification row with its remembered callbacks
 */
fun Any.asState1(
    state: List<NotificationModel>,
    config: Int,
    dispatch: (Any) -> Unit
) = @Composable { s: LazyItemScope, index: Int ->
    val data = state[index]
    data.toString()
    // These are keyed on dispatch, so the four callbacks are rebuilt only when dispatch changes.
    // Modes 0 and 1 map to accept and reject.
    val onAccept = remember(dispatch) { asEventDispatch(0, dispatch) }
    val onReject = remember(dispatch) { asEventDispatch(1, dispatch) }
    val onAcceptRequest = remember(dispatch) { asCallbackAdapter(0, dispatch) }
    val onRejectRequest = remember(dispatch) { asCallbackAdapter(1, dispatch) }
    NotificationContent(config, data,
        onAccept,
        onReject,
        onAcceptRequest,
        onRejectRequest
        )
}
