/*
 * The friends list's lazy column (FriendListContent): the rows the content adds
 * (FriendsLazyContentBuilder kind 0), with the given padding and spacing.
 */
package app.lists

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun FriendsLazyColumn(modifier: Modifier, contentPadding: PaddingValues, verticalArrangement: Arrangement.Vertical, content: (Any?) -> Any?) =
    LazyColumn(modifier = modifier, contentPadding = contentPadding, verticalArrangement = verticalArrangement) { content(this) }
