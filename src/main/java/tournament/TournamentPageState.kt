/*
 * Holds the whole tournament detail screen state as one immutable snapshot. The response handlers
 * change it only by copying it with a few fields replaced, such as isSubscribed, buttonState,
 * isLoading and error.
 */
package tournament

import app.core2.AbstractDecoder
import app.model.TournamentModel
import com.fenvetra.battlebucks.data.dto.response_body.StartingMatchGameDetail
import com.fenvetra.battlebucks.data.dto.response_body.UserTierData
import ui.keyevent.DialogState

/**
 * Every field is a val with no default, so each instance must supply all of them, and the shown
 * handlers change a field only through copy().
 */
data class TournamentPageState(
    val isLoading: Boolean,
    val error: String?,
    val localTournamentData: TournamentModel?,
    val tournamentData: TournamentModel?,
    val enteredTournament: Boolean,
    val reEnterTournament: Boolean,
    val gameStartData: StartingMatchGameDetail?,
    val buttonState: AbstractDecoder,
    val walletBalance: Int?,
    val gemsBalance: Int?,
    val ggBalance: Int?,
    val userTierData : UserTierData?,
    val username : String?,
    val isSubscribed: Boolean,
    val avatar : String?,
    val isDialogVisible: Boolean,
    val currentDialog: DialogState,
    val unityLaunchPayload: String?,
    val launchUnityGame: Boolean,
    val isPractice: Boolean,
    val accessCode: String
)
