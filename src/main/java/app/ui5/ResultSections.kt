/*
 * The sections of the post-game result (WinnerResultContent): the header with the outcome for the
 * player (victory, defeat or draw), the rewards (each player's score and trophy change, then the
 * wallet's coins) and the actions (back to the dashboard).
 */
package app.ui5

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.res.stringResource
import com.fenvetra.battlebucks.R
import com.fenvetra.battlebucks.data.dto.response_body.ResultObject
import playmode.PlayMode
import resultstate.ResultUiState

/** The outcome for the player; the mode is the same for every outcome. */
@Composable
fun ResultHeader(@Suppress("UNUSED_PARAMETER") playMode: PlayMode, result: ResultUiState) {
    Text(
        text = stringResource(
            when (result.resultObject?.endResult) {
                "winner" -> R.string.battle_result_victory
                "loser" -> R.string.battle_result_defeat
                else -> R.string.battle_result_draw
            },
        ),
    )
}

/** The player's line, the opponent's, then the coins in the wallet. */
@Composable
fun ResultRewards(result: ResultUiState) {
    Column {
        result.resultObject?.let { Text(text = scoreLine(it)) }
        result.opponentResult?.let { Text(text = scoreLine(it)) }
        Text(text = stringResource(R.string.stats_coins_label) + " " + result.walletBalance)
    }
}

/** Home: the button calls onClose with the caller's selection; the result offers no other action, so onAction is not called. */
@Composable
fun ResultActions(
    @Suppress("UNUSED_PARAMETER") playMode: PlayMode,
    @Suppress("UNUSED_PARAMETER") result: ResultUiState,
    selection: MutableIntState,
    @Suppress("UNUSED_PARAMETER") onAction: (Int) -> Unit,
    onClose: (Int) -> Unit,
) {
    Button(onClick = { onClose(selection.intValue) }) {
        Text(text = stringResource(R.string.post_game_home))
    }
}

/** A player's score and trophy change, e.g. "1200  +100". */
private fun scoreLine(result: ResultObject): String {
    val trophies = result.trophies ?: 0
    return "${result.score ?: "0"}  ${if (trophies > 0) "+" else ""}$trophies"
}
