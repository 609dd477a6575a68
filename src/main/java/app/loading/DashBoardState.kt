package app.loading

import app.model.SeasonInfoModel
import com.fenvetra.battlebucks.data.dto.response_body.SolmeNoData
import com.fenvetra.battlebucks.data.dto.response_body.UserSeasonStatsDTO

/**
 * Dashboard State
 */
data class DashBoardState(
    val walletBalance: Int?,
    val gemsBalance: Int?,
    val ggBalance: Int?,
    val animateCurrency: Boolean,

    val avatar: String?,
    val username: String,

    val solmeNoData: SolmeNoData,

    val playerSeasonStats: UserSeasonStatsDTO?,
    val totalPlayersInLeaderBoard: Int,

    val seasonInfo: SeasonInfoModel?,

    val newNotification: Boolean,
    val notificationCount: Int,

    val forceUpdateDialogueBox: Boolean,

    val isFirstLoading: Boolean,
    val webViewLoadingDone: Boolean
) {
    /* What the main screen (RewardScreenContent) reads under other names. */
    val isLoaded: Boolean get() = !isFirstLoading
    val showDialog: Boolean get() = forceUpdateDialogueBox
}
