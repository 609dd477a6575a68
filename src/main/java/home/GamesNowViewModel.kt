/*
 * Keeps the home screen's state in a StateFlow and fills it from the repository requests started
 * at construction (tiers, daily reward, stories, friend requests, pre-open strategy, home listing):
 * HomeScreenCallback writes their results into the state and preferences, and the last two are
 * only logged. The UI sends HomeAction values to handleEvent, which copies state, emits a
 * navigation effect, records analytics or writes a preference. The web-view flag written there is
 * read back when the view model is next constructed.
 */
package home

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.analytics2.MixpanelTracker
import app.auth.FriendNemesisRepository
import app.auth.HomeRepository
import app.auth.UserRepository
import app.auth.WalletRepository
import app.base.BaseViewModel
import app.billing.AnalyticsTracker
import app.event.ShowAdEvent
import app.navigation2.StoryScreenRoute
import app.util3.UserPreferences
import com.fenvetra.battlebucks.data.dto.response_body.HomeListingResponseData
import kotlinx.serialization.json.JsonElement
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class GamesNowViewModel(application: Application,val homeRepository: HomeRepository,val friendsNemesisRepository: FriendNemesisRepository,val walletRepository: WalletRepository,userRepository: UserRepository,val sharedPrefUtils: UserPreferences,val eventStateController: AnalyticsTracker,analyticsService:MixpanelTracker):BaseViewModel(analyticsService = analyticsService) {
    /**
     * All later changes go through copy on this flow, so untouched fields keep these starting
     * values.
     */
    internal val mutableState=MutableStateFlow(HomeScreenState(false, null, false, emptyList(), null, emptyList(), null, null, false, false, null, 0, 0, null, false))
    val uiStateFlow = mutableState.asStateFlow()
        init{
        // The tiers (kept in preferences), the daily reward's data, the story groups (the
        // pre-open group among them) and the pending friend requests go to HomeScreenCallback's
        // branches; the pre-open strategy and the home listing are only logged.
        launchRequest(SyncTiersLambda(this)::invoke, HomeScreenCallback(this, 2), {onTiersFailure()})
        // Loading is flagged once, between request launches; the stories' and daily reward's
        // handlers set it back to false.
        mutableState.value = mutableState.value.copy(isLoading = true)
        launchRequest({ homeRepository.runSuspendCatching { homeRepository.fetchDailyReward() } }, HomeScreenCallback(this, 3), HomeScreenCallback(this, 4))
        launchRequest(SyncRewardsLambda(this)::invoke, HomeScreenCallback(this, 0), HomeScreenCallback(this, 1))
        launchRequest(SyncStoriesLambda(this)::invoke, HomeScreenCallback(this, 5), HomeScreenCallback(this, 6))
        launchRequest(block={homeRepository.getRewardStrategy()}, onSuccess = this::onPreOpenSuccess,{onPreOpenFailure()})

        // A failed home-data request reuses the tier failure handler, so both failures print the
        // same line.
        launchRequest(block={homeRepository.getHomeData()}, onSuccess = this::onHomeScreenSuccess,error_block = {onTiersFailure()})
        // Restore the web view session state saved in preferences
        mutableState.update { it.copy(webAuthToken = sharedPrefUtils.prefs.getString("WEB_AUTH_KEY", null), webViewLoadingDone = sharedPrefUtils.prefs.getBoolean("WEB_VIEW_INITIAL_LOADING_DONE", false)) }}

    /**
     * Failure handlers leave state untouched, so fields tied to a failed request keep their
     * initial values.
     */
    private fun onTiersFailure(){
        println("onTiersFailure")
    }


    private fun onHomeScreenSuccess(result:HomeListingResponseData){
        println("******************************************************onWalletFetchSuccessListener/success")
    }


    private fun onPreOpenSuccess(result:JsonElement){
        println("******************************************************onPreOpenFetchSuccessListener/success")
    }

    private fun onPreOpenFailure(){
        println("onPreOpenFetchFailureListener/failure")
    }







    /**
     * Single entry point for UI actions; each branch either copies state, emits an effect, tracks
     * an event or writes preferences.
     */
    fun handleEvent(event:HomeAction){
        when(event) {
            is ToggleDailyRewardDialogBox->togglePopUp(event.show,event.showOnlyIfClaimable)
            is NavigateToStories->{
               // Navigation travels as a one-off effect rather than as state, carrying the story
               // id inside the route.
               sendUiEffect(app.base.Navigate(StoryScreenRoute(groupId = event.id)))
            }
            is MarkPreOpened ->{
               // Setting preOpenStoryGroupId to null marks the pre-open story group as handled.
               mutableState.update { it.copy(preOpenStoryGroupId = null) }
            }
            is ToggleLowBalanceDialog ->{
                mutableState.update { it.copy(lowBalanceDialog = event.show) }
            }
            is ToggleGameNowSheet->{

                // Tracked on every toggle, whether the sheet is being shown or hidden.
                eventStateController.trackEvent("play_now_button_clicked")
                mutableState.update { it.copy(homeFeedBottomSheet = event.show) }
            }
            is AppHomeScreenViewed -> {handleAnalyticsEvents(event.event,event.props)}
            is ToggleWebViewLoading->{
                // Always stores true, whatever the event holds, and does not touch uiStateFlow;
                // init reads this key into webViewLoadingDone. apply writes asynchronously.
                val editor = sharedPrefUtils.prefs.edit()
                editor.putBoolean("WEB_VIEW_INITIAL_LOADING_DONE", true)
                editor.apply()

            }

        }

    }

    private fun handleAnalyticsEvents(event:String,props:Map<String,Any>){
        when(event){
            "app_home_screen_viewed"->{
                // LinkedHashMap keeps entries in insertion order when the map is handed to
                // trackEvent.
                val eventParms = LinkedHashMap<String, Any?>()
                viewModelScope.launch {

                    // Only the first wallet emission is taken and stored in the wallet_balance
                    // entry.
                    walletRepository.observeWallet().take(1).collect { value ->
                        eventParms["wallet_balance"] = value
                    }
                }
                    eventStateController.trackEvent(event,eventParms.mapValues { it.value.toString() })
            }
            else->{
                // Any other event name forwards the caller's props unchanged.
                val eventParms = props
                eventStateController.trackEvent(event,eventParms.mapValues { it.value.toString() })
            }
        }


    }

    /** Asks the ad host for an ad when the home page opens (ShowAdEvent on the event bus); neither outcome changes the page. */
    fun showAdCoroutine() {
        Jf.d_2.b().e(ShowAdEvent({}, {}))
    }

    /** Closes the daily-reward dialog. */
    fun rewardsScreenDismiss() = togglePopUp(false, false)

    fun logRewardScreenViewed(streakCount: Int, claimableDay: Int, rewardType: String) {
        analyticsService.track(
            "reward_screen_viewed",
            mapOf("streak_count" to streakCount, "claimable_day" to claimableDay, "reward_type" to rewardType)
        )
    }

    fun logRewardScreenDismissed(streakCount: Int, claimableDay: Int, screenDurationMs: Long, totalDaysOpened: Int) {
        analyticsService.track(
            "reward_screen_dismissed",
            mapOf(
                "streak_count" to streakCount,
                "claimable_day" to claimableDay,
                "screen_duration_ms" to screenDurationMs,
                "total_days_opened" to totalDaysOpened
            )
        )
    }

    private fun togglePopUp(show:Boolean, showOnlyIfClaimable:Boolean){
            // show=true sets DailyReward with the claimable flag, and show=false clears the
            // dialog, dropping that flag.
            mutableState.value = mutableState.value.copy(homeFeedDialogueBox =  if(show) DailyReward(showOnlyIfClaimable) else null)
    }

}
