/*
 * One row of the friends challenge list (FriendsLazyContent kind 0): the friend at the row's index
 * of the filtered list. Tapping the name opens that friend's spotlight dialog (SpotlightFriendLambda,
 * launched in the screen's scope); Challenge hands the friend to the screen's selection callback.
 */
package app.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.battle.ui3.SpotlightFriendLambda
import app.core2.ApplicationScope
import app.friends3.GameChallengeState
import kotlinx.coroutines.launch
import material.ComposeIcon
import y0.m

class FriendListRenderer(
    private val state: GameChallengeState,
    private val onSelect: (Any?) -> Unit,
    private val scope: ApplicationScope,
    private val onEvent: (Any?) -> Unit,
    @Suppress("unused") private val sheetState: ComposeIcon,
) : Function4<LazyItemScope, Int, m, Int, Unit> {
    override fun invoke(item: LazyItemScope, index: Int, composer: m, changed: Int) {
        val friend = state.filteredList.getOrNull(index) ?: return
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)) {
            Text(
                text = friend.username,
                modifier = Modifier.clickable { scope.launch { SpotlightFriendLambda(onEvent, friend)() } },
            )
            TextButton(onClick = { onSelect(friend) }) { Text(text = "Challenge") }
        }
    }
}
