/*
 * One friend of the friends list (FriendListItem): the name opens the friend's spotlight
 * (OpenFriend), Remove puts them in the page's sheet to remove (ShowProfile), Report opens the
 * report sheet (ReportIssue); onClick is the row's handler (FriendsActionHandler2).
 */
package app.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.friends.OpenFriend
import app.friends.ReportIssue
import app.friends.ShowProfile
import com.fenvetra.battlebucks.data.dto.response_body.FriendUser

@Composable
fun FriendRow(friend: FriendUser, onClick: (Any?) -> Any?) {
    Row {
        Text(text = friend.username, modifier = Modifier.clickable { onClick(OpenFriend) })
        TextButton(onClick = { onClick(ShowProfile) }) { Text(text = "Remove") }
        TextButton(onClick = { onClick(ReportIssue) }) { Text(text = "Report") }
    }
}
