/*
 * Coordinates data loading for this view model. On creation it restores the session when the user
 * is logged in. handleEvent sends each BillingEvent subtype to its own work. Most branches pass
 * three objects built around this view model to the inherited load: an action, a response handler
 * and a transform. Results come back through those objects. The login check gates every branch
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
import app.collect.CollectingFlow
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
            val restoreAction = RestoreSessionAction(this, null)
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
                    val userAction = LoadBillingAction(this, null)
                    val userHandler = BillingResponse(this, 3)
                    val userTransform = RouteConfigLambda(14)
                    load(userAction, userHandler, userTransform)

                    sharedPrefUtils.gameDetail.toString()
                    // The analytics event carries no properties and is recorded after the first
                    // load is started and before the second.
                    analytics.track("app_season_details", null)

                    val seasonAction = LoadSuspendAction(this, null)
                    val seasonHandler = BillingResponse(this, 0)
                    val seasonTransform = RouteConfigLambda(11)
                    load(seasonAction, seasonHandler, seasonTransform)

                    val rewardAction = RewardSyncLambda(this, null)
                    val rewardHandler = BillingResponse(this, 1)
                    val rewardTransform = RouteConfigLambda(12)
                    load(rewardAction, rewardHandler, rewardTransform)
                }
            }

            is SyncEvent -> {
                if (sharedPrefUtils.isLoggedIn()) {
                    // Collection starts only when an auth key is stored, on top of the login
                    // check. Each SyncEvent launches another collector in viewModelScope, and all
                    // of them are cancelled when the view model is cleared.
                    if (sharedPrefUtils.authKey != null) {
                        val outgoingEvent = FlowEmptyLambda(this, null)
                        CollectingFlow(socketManager.socketEvents, outgoingEvent, 3)
                            .launchIn(viewModelScope)
                    }
                }
            }

            is UpdateBillingProducts -> {
                // The event payload is handed to the launched action. Unlike the other branches,
                // this one runs whether or not the user is logged in.
                viewModelScope.launch(Pe.a0_2.c, block = ProductLogParseAction(event.payload, null, this))
            }

            is GameDetailState -> {
                // This branch has no login check, so the load also runs for a logged-out user.
                val gameAction = UserIdLookupLambda(this, null)
                val gameHandler = BillingResponse(this, 2)
                val gameTransform = RouteConfigLambda(13)
                load(gameAction, gameHandler, gameTransform)
            }
        }
    }
}
