/*
 * Drives the daily ad-reward screen by holding one AdsRewardState in a state flow that the request
 * handlers rewrite. Each request goes through launchRequest with an action plus an
 * AdsRewardResultHandler and an AdsRewardActionHandler; their type codes pick the branch that
 * runs. A claim chains into a fresh reward fetch through updateTimer, and the fetch handler
 * finally calls the caller's completion lambda. Ad cooldown and daily limits live in shared
 * preferences: the handlers write them and the company-ad path reads them before it claims.
 */
package app.rewards2

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.analytics2.MixpanelTracker
import app.auth.HomeRepository
import app.auth.WalletRepository
import app.base.BaseViewModel
import app.base.TrackEvent
import app.billing.FriendRequestEmitter
import app.event.ShowAdEvent
import app.navigation2.TimerResetLambda
import app.util3.UserPreferences
import java.time.Duration
import java.time.LocalDateTime
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.coroutineScope
import com.fenvetra.battlebucks.data.dto.response_body.BaseResponse

class AdsRewardViewModel(
    val homeRepository: HomeRepository,
    val walletRepository: WalletRepository,
    val sharedPrefUtils: UserPreferences,
    notificationService: FriendRequestEmitter,
    val application: Application,
    analyticsService: MixpanelTracker
) : BaseViewModel(analyticsService) {

    /**
     * Positional arguments give the empty screen: no error or reward data, zero progress, a
     * 24-hour timer, zero streak and balances, no avatar or username, and AdClaimIdle.
     */
    val _uiState = MutableStateFlow(
        AdsRewardState(
            isLoading = false,
            null,
            null,
            0.0f,
            "24Hrs",
            0,
            24,
            false,
            0,
            0,
            0,
            null,
            null,
            false,
            adClaimState = AdClaimableNone.INSTANCE
        )
    )
    val uiState = _uiState.asStateFlow()

    /**
     * The timer refresh, wallet load and profile update start independently, so none waits for
     * another to finish.
     */
    init {
        updateTimer(TimerResetLambda(24))
        viewModelScope.launch {
            loadWallet()
        }
        viewModelScope.launch {
            updateUserProfile()
        }
        // Collected in viewModelScope, so the notification subscription ends when the view model
        // is cleared.
        notificationService.eventFlow
            .onEach { onNotificationsChanged(it) }
            .launchIn(viewModelScope)
    }

    /**
     * Sets the hour countdown and the loading flag first, then fetches the reward state;
     * onCompleted runs only after a successful fetch has been applied.
     */
    fun updateTimer(onCompleted: () -> Any?) {

        _uiState.update { state ->

            // hours left until the start of the next day
            val currentTime = LocalDateTime.now()
            val startOfTomorrow = currentTime.toLocalDate().plusDays(1).atStartOfDay()
            val durationUntilStartOfTomorrow =
                Duration.between(currentTime, startOfTomorrow)
            // Counts a partial hour as a whole one because toHours truncates: at 22:30 the 1 h 30
            // min left gives 1 + 1 = 2, shown as "2 Hrs", and at 23:10 the 50 min left gives 0 + 1
            // = 1, shown as "1 Hr".
            val hoursUntilStartOfTomorrow = durationUntilStartOfTomorrow.toHours().toInt() + 1

            state.copy(
                isLoading = true,
                timer = "$hoursUntilStartOfTomorrow" + (
                    if (hoursUntilStartOfTomorrow == 1) " Hr"
                    else " Hrs"
                ),
                timerValue = hoursUntilStartOfTomorrow
            )
        }

        // Result type 1 takes the fetched-state branch, which stores limits and claim state; error
        // type 2 only clears isLoading.
        launchRequest(
            block = FetchRewardStateAction(this, null),
            onSuccess = AdsRewardResultHandler(this, onCompleted, 1),
            error_block = AdsRewardActionHandler(this, 2)
        )
    }

    /**
     * Maps each screen event to analytics, effects or a request; only the claim paths and
     * RefreshRewards start network work.
     */
    fun handleOnEvent(event: AdsRewardEvent) {
        when (event) {
            is ClaimCustomAdReward -> {
                sendEffect(TrackEvent("app_ad_watched_completed"))
                // Result type 0 records the claim time for the cooldown and then refetches; error
                // type 1 reports the failure and shows a toast.
                launchRequest(
                    block = ClaimAdRewardAction(this, null),
                    onSuccess = AdsRewardResultHandler(this, event.onCompleted, 0),
                    error_block = AdsRewardActionHandler(this, 1)
                )
            }

            is HideRewardDialog -> {
                viewModelScope.launch {
                    clearLoadingState()
                }
            }

            is RefreshRewards -> {
                updateTimer(TimerResetLambda(24))
            }

            is RewardScreenViewed -> {
                analyticsService.track("app_ad_reward_screen_viewed", null)
            }

            is WatchAd -> {
                analyticsService.track(
                    "app_ad_reward_claim_clicked",
                    null
                )
                sendEffect(TrackEvent("app_show_ad_success"))
                // Regular ads just run the fallback. Company ads claim only if the stored daily
                // maximum is above the ads watched today (the stored last index plus one) and the
                // stored last-watch time plus the cooldown has passed. With the default 2-minute
                // cooldown, a last watch at 10:00:00 blocks a claim until 10:02:00.
                Jf.d_2.b().e(
                    ShowAdEvent(
                        { event.fallback() },
                        {
                            val preferences = sharedPrefUtils.preferences

                            val lastWatchedAdIndex = preferences.getInt("LAST_ADS_INDEX_WATCH_TODAY", -1)

                            val maxAdsAvailableToday = preferences.getInt("MAX_ADS_AVAILABLE_TODAY", 0)

                            val rewardClaimableAtMilliSeconds =
                                preferences.getLong("LAST_ADS_WATCH_TIME_TODAY", 0L) + (TimeUnit.MINUTES.toMillis(
                                    preferences.getInt("ADS_COOLDOWN_IN_MINUTES", 2).toLong()
                                ))
                            val currentTime = System.currentTimeMillis()

                            if (maxAdsAvailableToday <= lastWatchedAdIndex + 1) return@ShowAdEvent

                            if (rewardClaimableAtMilliSeconds > currentTime) return@ShowAdEvent

                            sendEffect(TrackEvent("app_ad_watched_completed"))
                            launchRequest(
                                block = ClaimAdRewardAction(this@AdsRewardViewModel, null),
                                onSuccess = AdsRewardResultHandler(this@AdsRewardViewModel, event.onCompleted, 0),
                                error_block = AdsRewardActionHandler(this@AdsRewardViewModel, 1)
                            )
                        })
                )
            }
        }
    }

    /** Keeps the wallet balances in the state as the stored wallet changes. */
    suspend fun loadWallet() = coroutineScope { with(LoadWalletAction(this@AdsRewardViewModel)) { invoke() } }

    /** Copies the stored user's avatar and name into the state. */
    suspend fun updateUserProfile() = coroutineScope { with(UpdateUserProfileAction(this@AdsRewardViewModel)) { invoke() } }

    /** A push message marks a new notification. */
    suspend fun onNotificationsChanged(data: Map<String, String>) = ClearWalletFieldsAction(this).invoke(data)

    /** Hides the reward dialog. */
    suspend fun clearLoadingState() = coroutineScope { with(ClearLoadingStateAction(this@AdsRewardViewModel)) { invoke() } }

    /** Refreshes the wallet after a claim and shows the reward dialog. */
    suspend fun showDailyAdReward() = coroutineScope { with(ShowDailyAdRewardAction(this@AdsRewardViewModel)) { invoke() } }

    /** Saves a claim's wallet and keeps the balances in the state. */
    suspend fun applyResponse(response: BaseResponse<*>) = coroutineScope { with(ApplyWalletResponseAction(this@AdsRewardViewModel, response)) { invoke() } }
}
