/*
 * The friends page's filter tabs (FriendsScreenContent kind 1): all friends, suckers only,
 * nemeses only; a tab hands its audience to onTabSelected (ContactCallbacks kind 5).
 */
package app.tabs

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import app.friends.AllFriendsAudience
import app.friends.NemesisOnlyAudience
import app.friends.SuckersOnlyAudience

object FriendsTabs {
    @JvmStatic
    fun show(modifier: K0.r_2, @Suppress("UNUSED_PARAMETER") scrollable: Boolean, onTabSelected: Function1<*, *>, composer: y0.m, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val onSelect = onTabSelected as (Any?) -> Any?
        Row(modifier = modifier) {
            listOf(AllFriendsAudience.allFriends, SuckersOnlyAudience.suckersOnly, NemesisOnlyAudience.nemesisOnly).forEach { audience ->
                TextButton(onClick = { onSelect(audience) }) { Text(text = audience.label) }
            }
        }
    }
}
