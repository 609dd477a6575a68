/*
 * Holds the whole tournament detail screen state as one immutable snapshot. The response handlers
 * change it only by copying it with a few fields replaced, such as isSubscribed, buttonState,
 * isLoading and error.
 */
package tournament

import app.core2.AbstractDecoder
import app.model.GameModel
import app.model.TournamentModel
import com.fenvetra.battlebucks.data.dto.response_body.PrizeResult
import com.fenvetra.battlebucks.data.dto.response_body.StartingMatchGameDetail
import com.fenvetra.battlebucks.data.dto.response_body.TrophyDistributionRules
import com.fenvetra.battlebucks.data.dto.response_body.UserTierData
import ui.keyevent.DialogState

/**
 * Each field has the value of a screen that has loaded nothing yet, so the view model starts from
 * TournamentPageState(), and the shown handlers change a field only through copy().
 */
data class TournamentPageState(
    val isLoading: Boolean = false,
    val error: String? = null,
    val localTournamentData: TournamentModel? = null,
    val tournamentData: TournamentModel? = null,
    val enteredTournament: Boolean = false,
    val reEnterTournament: Boolean = false,
    val gameStartData: StartingMatchGameDetail? = null,
    val buttonState: AbstractDecoder = Loading.INSTANCE,
    val walletBalance: Int? = null,
    val gemsBalance: Int? = null,
    val ggBalance: Int? = null,
    val userTierData : UserTierData? = null,
    val username : String? = null,
    val isSubscribed: Boolean = false,
    val avatar : String? = null,
    val isDialogVisible: Boolean = false,
    val currentDialog: DialogState = NoDialog.INSTANCE,
    val unityLaunchPayload: String? = null,
    val launchUnityGame: Boolean = false,
    val isPractice: Boolean = false,
    val accessCode: String = "",
    val gameData: GameModel? = null,
    val isTournamentDisable: Boolean = false,
    val isTournamentEnter: Boolean = false,
    val leaderBoardData: List<PrizeResult>? = null,
    val leaderboardTier: TrophyDistributionRules? = null,
    val reward: Boolean = false,
    val showAccessCodeInput: Boolean = false,
    val tabItems: List<TabItem> = emptyList(),
    val totalRewards: Int = 0,
    val totalPlayers: Int = 0,
    val showNotificationDialog: Boolean = false,
    val isNotificationEnabled: Boolean = false,
    val hasError: Boolean = false,
) {
    /** The tournament the page shows: the fetched one, else the cached one. */
    val tournament: TournamentModel? get() = tournamentData ?: localTournamentData

    /** The dialog that covers the page while it shows (the page's entry panel hides under it). */
    val overlay: DialogState? get() = currentDialog.takeIf { isDialogVisible && it != NoDialog.INSTANCE }

    /** The page header's counts: players who joined, places, and players who win a reward. */
    val joinedCount: Int? get() = tournament?.participantCount
    val totalCount: Int? get() = tournament?.let { it.maxEntries ?: totalPlayers }
    val winnerCount: Int? get() = tournament?.prizeDistributionResult?.size

    /** The header's banner: the tournament's mobile art. */
    val bannerTournament: TournamentBanner? get() = tournament?.assets?.let { TournamentBanner(BannerImage(it.mobile)) }

    /** The Guide tab shows the tournament's description. */
    fun getGuidelineInfo(): Any? = tournamentData?.description

    /** The Rewards tab shows the trophy rules by rank. */
    fun getRewardInfo(): Any? = tournamentData?.trophyDistributionRules

    /** The Leaderboard tab shows the prizes handed out so far. */
    fun getLeaderboardInfo(): Any? = tournamentData?.prizeDistributionResult

    /** Coins and gems of every prize handed out. */
    @JvmName("sumTotalRewards")
    fun getTotalRewards(): Int = tournamentData?.prizeDistributionResult?.sumOf { it.coins + it.gems } ?: 0

    @JvmName("countTotalPlayers")
    fun getTotalPlayers(): Int = tournamentData?.participantCount ?: 0
}

/** One tab of the detail page: its label and what it shows. */
data class TabItem(val title: ButtonText, val info: Any?)

enum class ButtonText { GUIDE, REWARDS, LEADERBOARD }

/** Tournament types whose page shows tabs and totals, by the type key the server sends. */
enum class GameType(val key: String) { BATTLE_ROYALE("BATTLE_ROYALE") }

data class TournamentBanner(val banner: BannerImage?)

data class BannerImage(val imageUrl: String)
