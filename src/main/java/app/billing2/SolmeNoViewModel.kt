/*
 * Coordinates data loading for this view model. On creation it restores the session when the user
 * is logged in. handleEvent sends each BillingEvent subtype to its own work. Most branches pass
 * three objects built around this view model to the inherited request: an action, a response
 * handler (ResponseHandler) and an error transform. On creation a logged-in user's push token is
 * sent again (NotificationPollLambda). Results come back through those objects. The login check gates every branch
 * except product updates and game-state loading.
 */
package app.billing2

import androidx.lifecycle.viewModelScope
import app.analytics2.MixpanelTracker
import app.auth.BillingProductRepository
import app.auth.StringResolver
import app.auth.UserRepository
import app.auth.WalletRepository
import app.base.BaseViewModel
import app.billing.SocketManager
import R3.Y0_2
import app.navigation2.RouteConfigLambda
import app.util3.UserPreferences
import coroutines.AuthRepository
import coroutines.PlayerRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

class SolmeNoViewModel(
    val userRepository: UserRepository,
    val sharedPrefUtils: UserPreferences,
    val walletRepository: WalletRepository,
    val solmeNoRepository: PlayerRepository,
    val socketManager: SocketManager,
    val authRepository: AuthRepository,
    val billingRepository: BillingProductRepository,
    resourceProvider: StringResolver,
    analyticsService: MixpanelTracker
) : BaseViewModel(analyticsService) {

    /**
     * Both flows start at false and are public and mutable, so any holder of the view model can
     * change them.
     */
    val loadingFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val errorFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    init {
        // The restore coroutine is launched only for a logged-in user, so a logged-out start runs
        // no session work.
        if (sharedPrefUtils.isLoggedIn()) {
            val restoreAction = NotificationPollLambda(this)
            viewModelScope.launch(
                Pe.a0_2.c,
                block = restoreAction
            )
        }
    }

    /**
     * The when has no else branch, so an event of any other subtype passes through without effect.
     */
    fun handleEvent(event: BillingEvent) {
        when (event) {
            is GameDetailEvent -> {
                // A logged-in user gets three independent loads started one after another, each
                // with its own action, handler and transform. A logged-out user triggers none of
                // them and records no analytics event.
                if (sharedPrefUtils.isLoggedIn()) {
                    val userAction = LoadBillingAction(this)
                    val userHandler = ResponseHandler(this, 3)
                    val userTransform = RouteConfigLambda(14)
                    requestWithCallbacks(userAction::invoke, userHandler, userTransform)

                    sharedPrefUtils.getSeasonInfo().toString()
                    // The analytics event carries no properties and is recorded after the first
                    // load is started and before the second.
                    analytics.track("app_season_details", null)

                    val seasonAction = LoadSuspendAction(this)
                    val seasonHandler = ResponseHandler(this, 0)
                    val seasonTransform = RouteConfigLambda(11)
                    requestWithCallbacks(seasonAction::invoke, seasonHandler, seasonTransform)

                    val rewardAction = RewardSyncLambda(this)
                    val rewardHandler = ResponseHandler(this, 1)
                    val rewardTransform = RouteConfigLambda(12)
                    requestWithCallbacks(rewardAction, rewardHandler, rewardTransform)
                }
            }

            is SyncEvent -> {
                if (sharedPrefUtils.isLoggedIn()) {
                    // Collection starts only when an auth key is stored, on top of the login
                    // check. Each SyncEvent launches another collector in viewModelScope, and all
                    // of them are cancelled when the view model is cleared.
                    if (sharedPrefUtils.getAuthKey() != null) {
                        val outgoingEvent = FlowEmptyLambda(this)
                        Y0_2(socketManager.socketEvents, outgoingEvent, 3)
                            .launchIn(viewModelScope)
                    }
                }
            }

            is UpdateBillingProducts -> {
                // The event payload is handed to the launched action. Unlike the other branches,
                // this one runs whether or not the user is logged in.
                viewModelScope.launch(Pe.a0_2.c, block = ProductLogParseLambda(event.data, this))
            }

            is GameDetailState -> {
                // This branch has no login check, so the load also runs for a logged-out user.
                val gameAction = UserIdLookupLambda(this)
                val gameHandler = ResponseHandler(this, 2)
                val gameTransform = RouteConfigLambda(13)
                requestWithCallbacks(gameAction, gameHandler, gameTransform)
            }
        }
    }
}
