/*
 * The season leaderboard's scaffold body: a back row, the signed-in player's own standing, then
 * the first commit's prize list (app.dispatch.ActionLambda case 5: a PrizeCard for each loaded
 * player with the season's prizes for that rank, then the prizes of the ranks nobody holds yet),
 * with a progress indicator while the season loads. Back goes out as the OnBackClick user event.
 */
package restart

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import app.base.UserEvents
import app.leaderboard2.SolmenoLeaderboardState
import app.dispatch.ActionLambda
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
                ActionLambda(5, leaderBoardData, state.seasonReward.orEmpty()).invoke(this)
            }
        }
    }
}
