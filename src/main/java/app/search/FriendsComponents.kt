/*
 * The friends page's search field and contacts list (FriendsScreenContent kind 1): the field shows
 * the query, hands each edit to onQueryChange (ContactCallbacks kind 6) and its focus to onFocus
 * (EventForwarder 9); itemList is a lazy column over the given content (LazyColumn's parameters,
 * with R8's defaults mask).
 */
package app.search

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged

@Suppress("UNCHECKED_CAST")
object FriendsComponents {
    @JvmStatic
    @Composable
    fun searchField(modifier: K0.r_2?, query: String, onQueryChange: Function1<*, *>, onFocus: Function1<*, *>, composer: y0.m, changed: Int) {
        OutlinedTextField(
            value = query,
            onValueChange = { (onQueryChange as (Any?) -> Any?)(it) },
            modifier = (modifier ?: Modifier).onFocusChanged { (onFocus as (Any?) -> Any?)(it) },
            placeholder = { Text(text = "Search players") },
        )
    }

    @JvmStatic
    @Composable
    fun itemList(
        modifier: K0.r_2?, state: Any?, contentPadding: Any?, reverseLayout: Boolean, verticalArrangement: Any?, horizontalAlignment: Any?,
        flingBehavior: Any?, userScrollEnabled: Boolean, content: Function1<*, *>, composer: y0.m, changed: Int, defaults: Int,
    ) = LazyColumn(modifier = modifier ?: Modifier) { (content as (Any?) -> Any?)(this) }
}
