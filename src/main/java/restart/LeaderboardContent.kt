/*
 * The season leaderboard's scaffold body: a back row, the signed-in player's own standing, then
 * every loaded leaderboard row (rank, player and trophies) from the paged data, with a progress
 * indicator while the season loads. Back goes out as the OnBackClick user event.
 */
package restart

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import app.base.UserEvents
import app.leaderboard2.SolmenoLeaderboardState
import com.fenvetra.battlebucks.data.dto.response_body.UserLeaderBoard
import paging.LazyPagingItems
import y0.m

class LeaderboardContent(
    private val state: SolmenoLeaderboardState,
    private val leaderBoardData: LazyPagingItems,
    private val onEvent: Function1<Any?, Any?>,
    private val onUserEvents: Function1<Any?, Any?>,
) : Function3<PaddingValues, m, Int, Unit> {
    override fun invoke(padding: PaddingValues, composer: m, changed: Int) {
        Column(Modifier.fillMaxSize().padding(padding)) {
            TextButton({ onUserEvents.invoke(UserEvents.OnBackClick) }) { Text("<") }
            val own = state.userLeaderBoard
            Text("${own?.rank ?: "-"}  ${state.username}  ${own?.trophies ?: 0}")
            if (state.isLoading) CircularProgressIndicator()
            LazyColumn {
                items(leaderBoardData.itemCount) { index ->
                    val row = leaderBoardData[index] as UserLeaderBoard?
                    if (row != null) {
                        Row { Text("${row.rank ?: "-"}  ${row.user?.username ?: ""}  ${row.trophies ?: 0}") }
                    }
                }
            }
        }
    }
}
