/*
 * The items of a grid screen (kind 12): one entry per item of the list state, showing the item;
 * tapping it sends the item to the screen's onItemEvent.
 */
package app.grid

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import app.items.ItemListState

class GridContentLambda(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val state: ItemListState,
    private val onItemEvent: Function1<*, *>
) : (f0.f_2) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: f0.f_2) {
        val items = state.items
        scope.items(items.size) { index ->
            val item = items[index]
            TextButton(onClick = { (onItemEvent as (Any?) -> Any?).invoke(item) }) {
                Text(item.toString())
            }
        }
    }
}
