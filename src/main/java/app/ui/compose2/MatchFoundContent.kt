/*
 * The match-found layer of the matchmaking overlay (MatchMakingOverlay shows it while the status
 * is MatchFound): the opponent the server matched and the game, over the overlay's black box.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.game2.MatchMakingState
import com.fenvetra.battlebucks.R

@Composable
fun DialogContent(state: MatchMakingState) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = stringResource(R.string.matchmaking_title_opponent_found), color = Color.White)
        state.matchFoundResponse?.opponent?.username?.let { Text(text = it, color = Color.White) }
        state.matchMakingData?.gameName?.let { Text(text = it, color = Color.White) }
    }
}
