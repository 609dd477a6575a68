/*
 * Immutable snapshot that MatchmakingViewModel exposes: status and mode set at startup, the
 * decoded navigation data, and the match response once the server sends one.
 */
package app.game2

import modes.ChallengeFormatter
import app.ui6.AppUtils
import app.screen.GameScreen
import com.fenvetra.battlebucks.data.dto.navigation_dto.MatchMakingData
import com.fenvetra.battlebucks.data.dto.response_body.MatchFoundResponse

data class MatchMakingState(
    val matchStatus: AppUtils,
    val gameMode: ChallengeFormatter,
    val gameType: GameScreen?,
    val matchMakingData: MatchMakingData? = null,
    val matchFoundResponse: MatchFoundResponse? = null
)
