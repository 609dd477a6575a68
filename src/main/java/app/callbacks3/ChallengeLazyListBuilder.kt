package app.callbacks3

import androidx.compose.foundation.lazy.LazyListScope
import app.model.NotificationModel

/*
 Adds one item per notification to the lazy list
 */
fun Any.asNotificationList(
    state: List<NotificationModel>,
    config: Int,
    dispatch: (Any) -> Unit
) = { s: LazyListScope ->
    s.items(state.size, itemContent = asState1(state, config, dispatch))
}
