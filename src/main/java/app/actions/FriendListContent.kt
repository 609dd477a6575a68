/*
 * Renders the friends section. When shown, it draws either an empty-state view or a lazy list of
 * friend rows with an optional expand/collapse toggle; otherwise it draws a search field fed from
 * the same FriendsState. FriendListContent builds the list content through FriendListItems, and
 * each row is drawn by FriendListItem, which looks the friend up by index and attaches a
 * remembered click handler. The callbacks and view model pass through unchanged to the row and
 * search handlers.
 */
package app.actions

import Ue.f_2
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.eltavan.EltaVanState as FriendsState
import app.components.FriendRow
import app.util3.heightDp as scaledHeight
import app.util3.widthDp as scaledWidth
import app.emptystates.EmptyFriendsView
import app.handlers.SearchEventHandler
import app.lists.FriendsLazyColumn
import app.search.FriendSearchField
import app.theme.defaultTextStyle
import w0.v3_2

// Row of the friends list at the given index; nothing is shown when the index is out of range.
@Composable
internal fun LazyItemScope.FriendListItem(
    index: Int,
    state: FriendsState,
    onItemClick: (Any?) -> Unit,
    onToggle: f_2,
    onAction: (Any?) -> Unit,
    viewModel: v3_2
) {
    // getOrNull with the elvis return means an index past the end, such as 5 when three friends
    // are loaded, draws nothing instead of throwing.
    val friend = state.filteredList.getOrNull(index) ?: return
    // Keyed on every callback, the friend and the view model, so the handler is reused across
    // recompositions and rebuilt only when one of them changes.
    val clickHandler = remember(onItemClick, onToggle, onAction, friend, viewModel) {
        FriendsActionHandler2(onItemClick, onToggle, onAction, friend, viewModel, 0)
    }
    FriendRow(friend = friend, onClick = clickHandler)
}

// Shows the friends list when [show] is true, the search content otherwise.
@Composable
internal fun AnimatedContentScope.FriendListContent(
    show: Boolean,
    state: FriendsState,
    onItemClick: (Any?) -> Unit,
    onToggle: f_2,
    onAction: (Any?) -> Unit,
    viewModel: v3_2
) {
    if (show) {
        // An empty friends list shows the empty view with scaled bottom padding and height, and
        // the current load state is passed along.
        if (state.filteredList.isEmpty()) {
            EmptyFriendsView(
                Modifier.padding(bottom = scaledHeight(159)).height(scaledHeight(247)),
                state.loading
            )
        } else {
            // The expanded flag lives only in this composition, starts collapsed, and is flipped
            // solely by the toggle row below.
            val expanded = remember { mutableStateOf(false) }
            // Remembered against state and the callbacks, so a new FriendsState instance produces
            // a new content lambda for the column.
            val listContent = remember(state, onItemClick, onToggle, onAction, viewModel) {
                FriendsLazyContentBuilder(state, onItemClick, onToggle, onAction, viewModel)
            }
            // The column gets a fixed scaled height of 2000 and 15 horizontal padding, with 8 of
            // spacing between rows.
            FriendsLazyColumn(
                modifier = Modifier.height(scaledHeight(2000)),
                contentPadding = PaddingValues(horizontal = scaledWidth(15)),
                verticalArrangement = Arrangement.spacedBy(scaledHeight(8)),
                content = listContent
            )
            // The toggle row appears only when state.showExpandToggle is set, and both its label
            // and its arrow follow the expanded flag.
            if (state.showExpandToggle) {
                // Remembered without keys, so the same lambda, which captures the same expanded
                // state, is kept for the composition's lifetime.
                val onToggleExpanded = remember { { expanded.value = !expanded.value } }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(vertical = scaledHeight(8))
                        .clickable(onClick = onToggleExpanded),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // When collapsed, the row shows VIEW MORE with a down arrow; when expanded, it
                    // shows VIEW LESS with an up arrow.
                    Text(
                        text = if (expanded.value) "VIEW LESS" else "VIEW MORE",
                        style = defaultTextStyle().copy(color = Color.White)
                    )
                    Icon(
                        imageVector = if (!expanded.value) Icons.Filled.KeyboardArrowDown else Icons.Filled.KeyboardArrowUp,
                        contentDescription = "",
                        tint = Color.White
                    )
                }
            }
        }
    } else {
        // The search field fills the available space and receives whether the query is empty,
        // along with the search message, searching flag, load state and results.
        val modifier = Modifier.fillMaxSize()
        val queryEmpty = state.searchText.isEmpty()
        // Rebuilt only when onItemClick or onAction changes, because onToggle and the view model
        // are not given to the search handler.
        val onSearchEvent = remember(onItemClick, onAction) {
            SearchEventHandler(onItemClick, onAction, 7)
        }
        FriendSearchField(
            modifier,
            queryEmpty,
            state.error,
            state.loading,
            state.loading,
            onSearchEvent,
            state.searchResults
        )
    }
}
