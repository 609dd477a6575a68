/*
 * Holds the immutable screen state for the friend challenge flow. The handlers in this document
 * never change it in place. They replace the view model's stateFlow value with copy() results, so
 * each change yields a new instance.
 */
package app.friends3

import app.eltavan.SpotLightDialogData
import app.model.GameDetailModel
import app.model.GameModeModel
import app.model.UserModel
import com.fenvetra.battlebucks.data.dto.response_body.FriendUser
import com.fenvetra.battlebucks.data.dto.response_body.UserTierData

/**
 * friends keeps the full loaded list while filteredList starts equal to it; searchResults is null
 * after a failed search and a list otherwise. The fields the view model's first state leaves out
 * start empty; unityPayloadData holds the encoded game payload and launchUnityGame says it is ready.
 */
data class GameChallengeState(
    val isLoading: Boolean,
    val error: String?,
    val friendAdded: Boolean,
    val isFriendlyMenu: Boolean,
    val gameDetail: GameDetailModel? = null,
    val searchText: String,
    val textFieldFocused: Boolean,
    val searchResults: List<UserModel>? = null,
    val userTierData: UserTierData? = null,
    val friends: List<FriendUser> = listOf(),
    val filteredList: List<FriendUser> = listOf(),
    val isChallengeDialogVisible: Boolean,
    val userRemainingMatchesDialogVisible: Boolean,
    val spotLightData : SpotLightDialogData?,
    val selectedMode: GameModeModel?,
    val unityPayloadData: String?,
    val launchUnityGame: Boolean = false,
    val bottomSheet: BottomSheetState?,
    val is1v1Enabled: Boolean = false,
    val isInitialized: Boolean = false,
    val gameModes: List<GameModeModel> = listOf(),
    val createGameList: List<GameModeModel> = listOf(),
    val result: Any? = null,
    val errorDialogData: String? = null,
) {
    /** The friend the challenge dialog is about: the spotlight data picked on the page. */
    val opponent: SpotLightDialogData? get() = spotLightData
}
