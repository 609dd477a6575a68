/*
 * The friends page's search results (FriendListContent while a search has results): the players
 * found, each handed to onSearchEvent when tapped (SearchEventHandler: their spotlight); while the
 * search runs a progress indicator, a failed search its message, an empty result a note.
 */
package app.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenvetra.battlebucks.data.dto.response_body.User

@Composable
fun FriendSearchField(
    modifier: Modifier,
    queryEmpty: Boolean,
    searchMessage: String?,
    isSearching: Boolean,
    @Suppress("UNUSED_PARAMETER") loadState: Boolean,
    onSearchEvent: (Any?) -> Any?,
    searchResults: List<User?>?,
) {
    Column(modifier = modifier) {
        when {
            isSearching -> CircularProgressIndicator()
            searchMessage != null -> Text(text = searchMessage)
            !queryEmpty && searchResults.isNullOrEmpty() -> Text(text = "No players found")
        }
        searchResults.orEmpty().filterNotNull().forEach { user ->
            Text(text = user.username.orEmpty(), modifier = Modifier.clickable { onSearchEvent(user) })
        }
    }
}
