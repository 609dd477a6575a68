/*
 * One row of a selectable list (FriendsLazyContentBuilder kind 2): the item at the row's index,
 * marked while it is the selected one; tapping it selects it and reports it through onEvent. The
 * two state arrays are the rows' own states, kept for their callers.
 */
package app.rows

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import y0.c0_2

class RowItemContent(
    @JvmField val primaryStates: Array<c0_2<Any?>>,
    @JvmField val secondaryStates: Array<c0_2<Any?>>,
    @JvmField val items: List<*>,
    @JvmField val onEvent: Function1<Any?, Any?>,
    @JvmField val selected: c0_2<Any?>,
    // Selects which of the merged composable bodies runs.
    @JvmField val kind: Int
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val item = items.getOrNull(index as Int) ?: return Unit
        val mark = if (selected.value == item) "• " else ""
        Text(text = mark + item, modifier = Modifier.clickable { selected.value = item; onEvent(item) })
        return Unit
    }
}
