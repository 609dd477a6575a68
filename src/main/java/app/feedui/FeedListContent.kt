/*
 * The friends feed in a battle screen's sheet (BattleScreenContent kind 2), as the content of a
 * LazyColumn: a heading with the label, a progress row while loading, then one row per entry. A
 * tap on an entry hides the sheet and hands the entry to both callbacks.
 */
package app.feedui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import app.feed.FeedUiState
import app.shared.BattleUiEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FeedListContent(
    private val feedState: FeedUiState,
    private val onNavigate: (Any?) -> Unit,
    private val label: String,
    private val onEvent: (Any?) -> Unit,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
) : (LazyListScope) -> Unit {
    override fun invoke(list: LazyListScope) {
        list.item { Text(text = label) }
        if (feedState.isLoading) {
            list.item { CircularProgressIndicator() }
            return
        }
        list.items(feedState.items.size) { index ->
            val item = feedState.items[index]
            Text(text = item, modifier = Modifier.clickable {
                scope.launch { sheetState.hide() }
                val event = BattleUiEvent.FeedItemClick(item)
                onEvent(event)
                onNavigate(event)
            })
        }
    }
}
