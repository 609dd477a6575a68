/*
 * Holds one immutable snapshot of the play-now screen, replaced through copy by PlayNowViewModel:
 * the sheet stack, the selected game, mode, bet and opponent, the challenge target and the launch
 * flags.
 */
package game.match

import modes.ChallengeFormatter
import com.fenvetra.battlebucks.data.dto.local_dto.WalletEntity
import com.fenvetra.battlebucks.data.dto.response_body.FriendUser
import com.fenvetra.battlebucks.data.dto.response_body.GameDetailsData
import com.fenvetra.battlebucks.data.dto.response_body.Mode
import java.util.Stack

data class PlayNowState(
    val bottomSheetStack: Stack<BottomSheetState2>,
    val currentBottomSheet: BottomSheetState2?,
    val gameMode: ChallengeFormatter,
    val selectedGame: GameDetailsData?,
    val selectedPlayMode: ClassicMode?,
    val recommendedGameModeType: Mode?,
    val selectedBetAmount: Int?,
    val opponentType: FriendRequest?,
    val selectedFriend: FriendUser?,
    val launchUnityGame: Boolean,
    val launchUnityData: String?,
    val isChallenge: Boolean,
    val challengeUser: FriendUser?,
    val lastWalletBalance: WalletEntity?,
    val lowBalanceDialog: Boolean,
    /** Set once a started match's payload is ready (after 4 s when the match screen is shown). */
    val showBase: Boolean = false,
) {
    /** The sheet a host page shows in its play-now dialog: none while the sheet stack is empty. */
    val selectedTournament: BottomSheetState2? get() = currentBottomSheet

    /** The launch flag under the name the launch effect (app.game3.PlayNowFlowComposable) reads. */
    val shouldLaunch: Boolean get() = launchUnityGame
}
