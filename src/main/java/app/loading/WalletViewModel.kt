/*
 * View model of the main dashboard: the balances, the player's avatar and name, the battle road,
 * season stats and info, leaderboard size, notification badge and the force-update flag, all in
 * one DashBoardState. It loads the player's profile, battle road, notifications and characters when
 * created (and again on ResetEvent); DashboardResponseHandler writes each answer into the state and
 * chains the follow-up requests (season info and the wallet observer after the profile, the
 * leaderboard after the battle road).
 */
package app.loading

import app.analytics2.MixpanelTracker
import app.auth.StringResolver
import app.auth.UserRepository
import app.auth.WalletRepository
import app.base.BaseViewModel
import app.battle.challenge.RewardClaimAction
import app.dispatch.ActionLambda
import app.billing.FriendRequestEmitter
import app.billing.SocketManager
import app.rewards.ClaimReward
import app.util3.UserPreferences
import com.fenvetra.battlebucks.data.dto.response_body.SolmeNoData
import com.fenvetra.battlebucks.data.dto.response_body.WalletResponseData
import coroutines.AuthRepository
import coroutines.PlayerRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class WalletViewModel(
    val userRepository: UserRepository,
    val sharedPrefUtils: UserPreferences,
    val walletRepository: WalletRepository,
    val playerRepository: PlayerRepository,
    val authRepository: AuthRepository,
    val socketManager: SocketManager,
    val friendRequestEmitter: FriendRequestEmitter,
    analyticsService: MixpanelTracker,
    val resourceProvider: StringResolver,
) : BaseViewModel(analyticsService) {

    val dashboardState = MutableStateFlow(
        DashBoardState(
            walletBalance = null,
            gemsBalance = null,
            ggBalance = null,
            animateCurrency = false,
            avatar = null,
            username = "...",
            solmeNoData = SolmeNoData(WalletResponseData(), emptyList()),
            playerSeasonStats = null,
            totalPlayersInLeaderBoard = 0,
            seasonInfo = null,
            newNotification = false,
            notificationCount = 0,
            forceUpdateDialogueBox = false,
            isFirstLoading = true,
            webViewLoadingDone = false,
        )
    )
    val state: StateFlow<DashBoardState> = dashboardState.asStateFlow()

    /* The same state, repository and preferences under the names the handlers use. */
    val _state: MutableStateFlow<DashBoardState> get() = dashboardState
    val solmeNoRepository: PlayerRepository get() = playerRepository
    val sessionManager: UserPreferences get() = sharedPrefUtils

    init {
        // The handlers read the preferences as userPreferences, which the graph sets only after the
        // constructor; an answer that comes back before that (one that never suspends) finds them set.
        userPreferences = sharedPrefUtils
        loadDashboard()
    }

    private fun loadDashboard() {
        launchRequest(ClearCacheLambda(this)::invoke, DashboardResponseHandler(this, 8), DashboardResponseHandler(this, 6))
        launchRequest(SyncLambda(this), DashboardResponseHandler(this, 1), DashboardResponseHandler(this, 6))
        launchRequest(ReloadLambda(this)::invoke, DashboardResponseHandler(this, 7), DashboardResponseHandler(this, 6))
        launchRequest(RefreshLambda(this), DashboardResponseHandler(this, 2), DashboardResponseHandler(this, 6))
        // The player's characters (player/character): with none active the checkout check (code 9)
        // sends the player to the character page.
        launchRequest(ResetLambda(this)::invoke, DashboardResponseHandler(this, 9), DashboardResponseHandler(this, 6))
        // The active season (code 0), and the balances, which go to the wallet store the
        // dashboard observes (ActionLambda 11 saves them; WalletStateLambda puts them in the state).
        launchRequest(RunQueryLambda(this)::invoke, DashboardResponseHandler(this, 0), DashboardResponseHandler(this, 6))
        launchRequest(SaveLambda(this)::invoke, ActionLambda(11, this, {}), DashboardResponseHandler(this, 6))
    }

    /**
     * Claims a battle road reward (ClaimRewardLambda); once claimed, RewardClaimAction type 1 tracks
     * it, fetches the battle road again and shows the claimed message. rewardIndex (the trophies the
     * reward needs) is its milestone level in the analytics.
     */
    fun claimSolmeNoReward(rewardId: String, rewardIndex: Int, milestoneLevel: String, rewardType: String) {
        launchRequest(
            ClaimRewardLambda(this, rewardId, milestoneLevel, rewardType),
            RewardClaimAction(this, rewardIndex.toString(), rewardType, System.currentTimeMillis()),
            DashboardResponseHandler(this, 6),
        )
    }

    /** onEvent under the name the dashboard's callbacks use (DeferredAction kind 5). */
    fun sendEvent(event: LoadingStateBase) = onEvent(event)

    /**
     * Brings the top bar's balances up to date after a claim: fetches the wallet again and saves it
     * to the wallet store the dashboard observes (ActionLambda 11), then runs the update handed in.
     */
    fun updateState(update: () -> Any?) {
        launchRequest(SaveLambda(this)::invoke, ActionLambda(11, this, { update(); Unit }), DashboardResponseHandler(this, 6))
    }

    fun onEvent(event: LoadingStateBase) {
        when (event) {
            is SetLoadingState -> dashboardState.update { it.copy(isFirstLoading = event.isLoading) }
            is HideLoadingEvent -> dashboardState.update { it.copy(isFirstLoading = false) }
            is ScreenEvent -> dashboardState.update { it.copy(webViewLoadingDone = true) }
            is ResetEvent -> loadDashboard()
            is ClaimReward -> claimSolmeNoReward(event.rewardId, event.rewardIndex, event.milestoneLevel, event.rewardType)
        }
    }
}
