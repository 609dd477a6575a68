/*
 * SlotContent: the tournament page's entry rows over the page state FriendsLazyContent kind 3 holds,
 * while its paged leaderboard has no items yet: row i shows the i-th of the page's detail entries.
 * Kind 1 is the only kind its caller builds. (SlotContent.kt beside it draws the same row over the
 * tournament page's own state.)
 */
package app.battle.challenge

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.challenge.ChallengeUiState
import y0.m

class SlotContent(private val pageState: ChallengeUiState, private val kind: Int) : Function4<LazyItemScope, Int, m, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: m, changed: Int) {
        check(kind == 1) { "SlotContent kind $kind" }
        // An index past the entries (they changed between counting and drawing) draws nothing.
        val entry = pageState.details?.entries?.getOrNull(index) ?: return
        Text(text = "${index + 1}. $entry", modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp))
    }
}
