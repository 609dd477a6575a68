/*
 * Holds the post-game screen's data: the decoded match details, both players' results, the derived
 * game mode and the current wallet coin balance.
 */
package postgame

import modes.ChallengeFormatter
import com.fenvetra.battlebucks.data.dto.response_body.ResultObject
import com.fenvetra.battlebucks.data.dto.response_body.StartingMatchGameDetail

data class PostGameScreenState(
    val matchEndData: StartingMatchGameDetail?,
    val userResult: ResultObject?,
    val opponentResult: ResultObject?,
    val gameMode: ChallengeFormatter,
    val walletBalance: Int
)
