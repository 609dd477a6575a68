/*
 * Accepting the incoming friendly challenge (kind 6): the prompt is dismissed and hidden, and the
 * app goes to matchmaking with the challenger as the opponent and challengeAccepted set, so the
 * match maker answers with accept_challenge (MatchmakingViewModel).
 */
package app.accept

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.game2.OneVOneMode
import app.navigation2.MatchMakingRoute
import challenge.ChallengeViewModel
import challenge.NotificationActionLambda
import com.fenvetra.battlebucks.data.dto.navigation_dto.MatchMakingData
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class AcceptChallengeAction(
    private val kind: Int,
    private val navigator: NavController,
    private val context: Context,
    private val viewModel: ChallengeViewModel,
    private val visibleState: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        if (kind != 6) throw IllegalStateException("AcceptChallengeAction kind $kind")
        val challenge = viewModel.stateFlow.value.incomingChallengeResponse ?: return
        viewModel.onEvent(NotificationActionLambda)
        visibleState.value = false
        val data = MatchMakingData(
            gameSceneName = challenge.gameSceneName,
            gameType = OneVOneMode.instance.formatType,
            gameName = challenge.gameName,
            gameId = challenge.gameID,
            betAmount = challenge.bet.toIntOrNull() ?: 0,
            gameMode = challenge.mode,
            currentPlayerId = viewModel.sharedPrefUtils.getUser()?.id.orEmpty(),
            challengeAccepted = true,
            opponentUserId = challenge.opponentID,
            opponentName = challenge.opponentUsername,
            gameUrl = challenge.gameUrl,
        )
        navigator.navigate(MatchMakingRoute(Json.encodeToString(data)))
    }
}
