/*
 * The friends challenge screen's search results (FriendsSectionItem kind 1): a spinner while the
 * search runs, the search's message when it failed or found nobody, else one row per player found
 * with Add, which hands the player to onSelect. Nothing shows while the query is empty.
 */
package app.friends

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import app.model.UserModel
import y0.m

object FriendsResults {
    @JvmStatic
    fun render(
        modifier: K0.r_2?, queryEmpty: Boolean, isLoading: Boolean, searching: Boolean, message: String?,
        onSelect: (Any?) -> Unit, results: List<UserModel>?, composer: m, changed: Int,
    ) {
        if (queryEmpty) return
        Column(modifier = (modifier ?: Modifier) as Modifier) {
            when {
                isLoading || searching -> CircularProgressIndicator()
                message != null -> Text(text = message)
                results.isNullOrEmpty() -> Text(text = "No players found")
                else -> results.forEach { user ->
                    Row {
                        Text(text = user.username)
                        if (!user.isFriend && !user.isFriendRequestSent) {
                            TextButton(onClick = { onSelect(user) }) { Text(text = "Add") }
                        }
                    }
                }
            }
        }
    }
}
