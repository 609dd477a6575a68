/*
 * The friends list with no one in it (FriendListContent): a progress indicator while the friends
 * load, a note otherwise.
 */
package app.emptystates

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun EmptyFriendsView(modifier: Modifier, loading: Boolean) {
    Box(modifier = modifier) {
        if (loading) CircularProgressIndicator() else Text(text = "No friends yet. Search players to add some.")
    }
}
