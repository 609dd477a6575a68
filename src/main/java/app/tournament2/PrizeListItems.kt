/*
 * The tournament page's leaderboard rows (FriendsLazyContent kind 3). Kind 0 draws the paged
 * item at the row's index; kind 1 draws the prize entries past the paged items, so a leaderboard
 * shorter than the prize list still shows every prize.
 */
package app.tournament2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.challenge.ChallengeUiState
import paging.ChallengeItemState
import y0.m

class PrizeListItems(
    private val items: ChallengeItemState,
    private val pageState: ChallengeUiState,
    private val kind: Int,
) : Function4<LazyItemScope, Int, m, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: m, changed: Int) {
        val row = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)
        when (kind) {
            0 -> {
                // get (not peek) tells the pager this row is on screen, so the next page loads.
                val item = if (index < items.itemCount) items[index] else null
                Text(text = "${index + 1}. ${item ?: ""}", modifier = row)
            }
            else -> {
                // Only the rows the paged items leave uncovered carry a prize-only row.
                if (index < items.itemCount) return
                val entry = pageState.details?.entries?.getOrNull(index) ?: return
                Text(text = "${index + 1}. $entry", modifier = row)
            }
        }
    }
}
