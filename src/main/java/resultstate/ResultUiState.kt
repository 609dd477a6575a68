/*
 * What the post-game result content draws: whether the player's result is known (status), the
 * player's result (outcome, score, trophy change), the opponent's, and the wallet's coins after
 * the match. BadgeRewardMode is the mode in which an earned badge plays before the result.
 */
package resultstate

import com.fenvetra.battlebucks.data.dto.response_body.ResultObject
import playmode.PlayMode
import postgame.PostGameStatus
import status.ResultStatus

data class ResultUiState(
    val status: ResultStatus,
    val resultObject: ResultObject?,
    val opponentResult: ResultObject?,
    val walletBalance: Int,
)

val BadgeRewardMode: PlayMode get() = PostGameStatus.Default
