/*
 * Immutable screen state for the game detail view. Callers never mutate it: they replace
 * viewModel.state.value with a copy() of the current instance, changing only the fields they own.
 */
package gamedetail

import app.model.GameDetailModel
import app.model.GameModeModel
import app.model.TournamentModel
import com.fenvetra.battlebucks.data.dto.local_dto.WalletEntity
import com.fenvetra.battlebucks.data.dto.response_body.UnityOrientation

/**
 * The three nullable balances stay null until UpdateWalletBalanceLambda receives a wallet. It sets
 * all three together.
 */
data class GameDetailState(
    val gameModel: GameDetailModel?,
    val gameTournaments: List<TournamentModel>,
    val bottomSheet: BottomSheetState?,
    val loading: Boolean,
    val error: String?,
    val launchUnityGame: Boolean,
    val launchUnityData: String?,
    val launchOrientation: UnityOrientation,
    val lowBalanceDialog: Boolean,
    val lastWalletBalance: WalletEntity?,
    val currentBetAmount: Int?,
    val isPracticeMode: Boolean,
    val is1v1Enabled: Boolean,
    val selectedMode: GameModeModel?,
    val unityPayloadData: String?,
    val userRemainingMatchesDialogVisible: Boolean,
    val walletBalance: Int?,
    val gemsBalance: Int?,
    val ggBalance: Int?
) {
    /** The three balances under the names the page's animated counters read. */
    val primaryCount: Int? get() = walletBalance
    val secondaryCount: Int? get() = gemsBalance
    val tertiaryCount: Int? get() = ggBalance

    /** The same values under the names the game page (GameDetailContent) reads. */
    val isLoading: Boolean get() = loading
    val gameDetails: GameDetailModel? get() = gameModel
    val tournaments: List<TournamentModel> get() = gameTournaments
    val dialog: BottomSheetState? get() = bottomSheet
    val wallet: WalletEntity? get() = lastWalletBalance
    val entryFee: Int? get() = currentBetAmount
    val shouldLaunchGame: Boolean get() = launchUnityGame
    val launchConfig: String? get() = unityPayloadData
    val launchData: String? get() = unityPayloadData
    val launchOptions: UnityOrientation get() = launchOrientation

    /** A practice game costs no coins, so the page's balance check lets it through. */
    val hasFreeEntry: Boolean get() = isPracticeMode
}
