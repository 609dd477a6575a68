/*
 * Drives the battle folks friends screen. It holds the whole screen state in one MutableStateFlow,
 * exposes it read-only, and turns UI events from onEvent into either direct state copies or work
 * handed to launchAction from BaseViewModel. Fetching friends, suggestions and the spotlight
 * players starts in init.
 * Pending friend-request updates from the notification service become UpdateFriendsList effects
 * for as long as viewModelScope lives. Search, add, remove, refresh and spotlight requests each
 * pair an action with two handler objects passed to launchAction, and analytics events are tracked
 * before most user actions.
 */
package app.eltavan

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.actions.FriendsActionHandler
import app.actions.FunctionAction
import app.analytics2.MixpanelTracker
import app.auth.FriendNemesisRepository
import app.auth.HomeRepository
import app.auth.StringResolver
import app.base.BaseViewModel
import app.base.ShowToast
import app.base.UserEvents
import app.battle.challenge.UiLambdas
import app.friends.AllFriendsAudience
import app.friends.NemesisOnlyAudience
import app.friends.SuckersOnlyAudience
import app.billing.FriendRequestEmitter
import com.fenvetra.battlebucks.data.dto.response_body.SpotlightResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The tracker goes to the base class, and the analytics used below is not declared here, so it
 * also comes from the base class.
 */
class EltaVanViewModel(
    val friendsNemesisRepository: FriendNemesisRepository,
    val homeRepository: HomeRepository,
    notificationService: FriendRequestEmitter,
    val appContext: Context,
    private val resourceProvider: StringResolver,
    analyticsService: MixpanelTracker,
) : BaseViewModel(analyticsService) {
    /**
     * Holds only the latest search coroutine, so a new keystroke can cancel the previous one. It
     * stays null until the first non-empty query.
     */
    private var searchJob: Job? = null

    /**
     * The initial state is built positionally from empty strings and lists, nulls, false flags, a
     * zero count and a single true flag. Every later change goes through copy or update on this
     * flow.
     */
    val mutableState =
        MutableStateFlow(
            EltaVanState(
                "",
                null,
                false,
                null,
                emptyList(),
                emptyList(),
                emptyList(),
                null,
                false,
                false,
                false,
                null,
                true,
                false,
                0,
                emptyList(),
                false,
            ),
        )
    /**
     * Read-only view for the UI; only this class can write through mutableState.
     */
    val state = mutableState.asStateFlow()

    private fun setEffect(effect: UserEvents) = sendEffect(effect)

    /*
     * The requests the screen's events start, each handing its answer to the handlers named where
     * it is launched: the friend list (first load and reload), the user search (an empty query
     * gives the suggestions), a friend request or removal for a user id from the signed-in user,
     * and the tier data the spotlight dialog shows.
     */
    inner class FetchFriendApi : suspend () -> Any? {
        override suspend fun invoke(): Any? = friendsNemesisRepository.run { runSuspendCatching { friendNemesisApi.getFriendList().data } }
    }

    inner class ReloadFriendApi : suspend () -> Any? {
        override suspend fun invoke(): Any? = FetchFriendApi()()
    }

    inner class SearchFriend(private val query: String) : suspend () -> Any? {
        override suspend fun invoke(): Any? = friendsNemesisRepository.searchUsers(query)
    }

    inner class FetchSuggestions : suspend () -> Any? {
        override suspend fun invoke(): Any? = SearchFriend("")()
    }

    inner class SendRequestForFriend(private val id: String) : suspend () -> Any? {
        override suspend fun invoke(): Any? = friendsNemesisRepository.sendFriendRequest(userPreferences.getUser()?.id.orEmpty(), id)
    }

    inner class RemoveFriendAction(private val id: String) : suspend () -> Any? {
        override suspend fun invoke(): Any? = friendsNemesisRepository.removeFriend(userPreferences.getUser()?.id.orEmpty(), id)
    }

    inner class SendRequestForSpotlight(private val userId: String) : suspend () -> Any? {
        override suspend fun invoke(): Any? = homeRepository.run { runSuspendCatching { homeApi.h() } }
    }

    /** The players the dashboard puts in the spotlight, for the spotlight card's row. */
    inner class FetchSpotlight : suspend () -> Any? {
        override suspend fun invoke(): Any? = homeRepository.run { runSuspendCatching { SpotlightResponse(homeApi.f().data.spotlight) } }
    }

    init {
        // Tracked once per ViewModel instance, at construction.
        analyticsService.track("app_battle_folks_screen_viewed", null)

        // Observe friend request updates from the notification service
        notificationService.friendRequestPendingFlow
            .onEach { states ->
                states.forEach { (userId, isPending) ->
                    setEffect(UpdateFriendsList(isPending, userId))
                }
            }.launchIn(viewModelScope)

        // Initial friends fetch; RefreshEvent repeats this same action and handler pairing.
        launchAction(
            action = FetchFriendApi(),
            dispatcherTask = FriendsActionHandler(this, 8),
            stateMutation = UiLambdas(17),
        )

        // Suggestions use the same handler pair that SearchFriend uses, so both pass their results
        // through one path.
        launchAction(
            action = FetchSuggestions(),
            dispatcherTask = FriendsActionHandler(this, 11),
            stateMutation = FriendsActionHandler(this, 12),
        )

        launchAction(
            action = FetchSpotlight(),
            dispatcherTask = FriendsActionHandler(this, FunctionAction.EnterSpotlightSuccess),
            stateMutation = FriendsActionHandler(this, FunctionAction.EnterSpotlightInitialError),
        )
    }

    /**
     * Every UI interaction enters here, and each branch either copies state synchronously or
     * starts work through launchAction.
     */
    fun onEvent(event: EltaVanEvent) {
        when (event) {
            is ChangeBottomSheetState -> {
                // The stored sheet later decides what RemoveFriendClickedEvent does, so it must be
                // set before that event arrives.
                mutableState.value =
                    mutableState.value.copy(
                        bottomSheetState = event.bottomSheet,
                    )
            }

            is AddFriend -> {
                val friend = event.user
                analytics.track("app_battle_folks_add_friend_btn_clicked", null)
                // The dispatcher receives the whole friend object, while the action carries only
                // the id.
                launchAction(
                    action = SendRequestForFriend(friend.id),
                    dispatcherTask = FriendActionHandler(this, friend, 1),
                    stateMutation = FriendsActionHandler(this, 7),
                )
            }

            is RemoveFriendClickedEvent -> {
                // Branches on the sheet currently open rather than on the event, so the same click
                // removes a friend or shows a toast depending on which sheet was set. With no
                // sheet, nothing happens.
                when (val state = mutableState.value.bottomSheetState) {
                    is RemoveFriend -> {
                        val friend = state.user
                        analytics.track("app_battle_folks_remove_friend_btn_clicked", null)

                        launchAction(
                            action = RemoveFriendAction(friend.id),
                            dispatcherTask = FriendActionHandler(this, friend, 0),
                            stateMutation = FriendsActionHandler(this, 6),
                        )
                    }

                    is ReportUser -> {
                        // Reporting shows a toast from a string resource and sends no request.
                        setEffect(
                            ShowToast(resourceProvider.getString2(2131821625), true),
                        )
                    }

                    null -> {}
                }
            }

            is SearchFriendTextChange -> {
                val query = event.text
                val trimmed = query.trim()
                // Old suggestions, the error and the completion flag are cleared and loading is
                // turned on before any search starts, so stale results disappear at once.
                mutableState.value =
                    mutableState.value.copy(
                        searchText = trimmed.toString(),
                        searchResults = null,
                        isSearchCompleted = false,
                        error = null,
                        loading = true,
                    )
                // Cancelling first means searchJob only ever refers to the newest coroutine; an
                // empty query reloads the suggestions instead of starting a search.
                searchJob?.cancel()
                if (query.isNotEmpty()) {
                    // The search's own job, so cancelling searchJob on the next keystroke stops
                    // this search before its results arrive.
                    searchJob =
                        launchAction(
                            action = SearchFriend(query),
                            dispatcherTask = FriendsActionHandler(this, 11),
                            stateMutation = FriendsActionHandler(this, 12),
                        )
                } else {
                    launchAction(
                        action = FetchSuggestions(),
                        dispatcherTask = FriendsActionHandler(this, 11),
                        stateMutation = FriendsActionHandler(this, 12),
                    )
                }
            }

            is ClearSearchEvent -> {
                // Only the loading flag changes; the query, suggestions and friend lists are kept.
                mutableState.value =
                    mutableState.value.copy(
                        loading = false,
                    )
            }

            is FocusChange -> mutableState.value = mutableState.value.copy(textFieldFocused = event.focused)

            is SetDisplayingEvent -> {
                // The event value sets the loading flag directly before the reload is launched.
                mutableState.value = mutableState.value.copy(loading = event.value)
                launchAction(
                    action = ReloadFriendApi(),
                    dispatcherTask = FriendsActionHandler(this, 9),
                    stateMutation = FriendsActionHandler(this, 10),
                )
            }

            is SwitchList -> {
                // Tracked with the audience label before the list is filtered.
                analytics.track(
                    "app_battle_folks_select_friend_type",
                    mapOf("type" to event.type.label.toString()),
                )
                // filteredList is recomputed from the full friends list each time, so switching
                // back and forth never stacks filters. For example, types [sucker, nemesis,
                // sucker] give two entries for SuckersOnly, one for NemesisOnly and three for All.
                when (event.type) {
                    is AllFriendsAudience ->
                        mutableState.update {
                            it.copy(
                                filteredList =
                                    mutableState.value.friends,
                            )
                        }

                    is SuckersOnlyAudience ->
                        mutableState.update {
                            it.copy(
                                filteredList =
                                    mutableState.value.friends.filter { it.type == "sucker" },
                            )
                        }

                    is NemesisOnlyAudience ->
                        mutableState.update {
                            it.copy(
                                filteredList =
                                    mutableState.value.friends.filter { it.type == "nemesis" },
                            )
                        }
                }
            }

            is RefreshEvent ->
                viewModelScope.launch(Pe.a0_2.c) {
                    // Repeats the initial friends fetch in a new coroutine on the given context.
                    launchAction(
                        action = FetchFriendApi(),
                        dispatcherTask = FriendsActionHandler(this@EltaVanViewModel, 8),
                        stateMutation = UiLambdas(17),
                    )
                }

            is UpdateSpotLightDialogData -> {
                // Clearing to null before setting the new data makes the stored value change even
                // when the new data equals the old. Collectors may still skip the intermediate
                // null, because a StateFlow conflates.
                mutableState.update {
                    it.copy(playInSpotlightDialogData = null)
                }

                mutableState.update {
                    it.copy(playInSpotlightDialogData = event.spotlightDialogData)
                }
            }

            is SetFlagEvent -> {
                // Only stores the flag in state; no request is sent.
                mutableState.update {
                    it.copy(lowBalanceDialog = event.flag)
                }
            }

            is SetSpotlightVisibleEvent -> {
                // Visibility is stored first. The tracking and request below run only when the
                // dialog is shown and its data has a user id.
                mutableState.value = mutableState.value.copy(inSpotLightDialog = event.visible)
                if (event.visible) {
                    val userId =
                        mutableState.value.playInSpotlightDialogData
                            ?.spotlightData
                            ?.user
                            ?.id
                    // A missing dialog data, spotlight data, user or id at any level yields null
                    // and skips everything below.
                    if (userId != null) {
                        // Track which spotlight user was selected
                        analytics.track(
                            "app_battle_folks_spotlight_user_selected",
                            mapOf("user_id" to userId),
                        )

                        // Spotlight requests use their own handler pair, separate from ordinary
                        // add-friend requests.
                        launchAction(
                            action = SendRequestForSpotlight(userId),
                            dispatcherTask = FriendsActionHandler(this, 4),
                            stateMutation = FriendsActionHandler(this, 5),
                        )

                        // Marks whether the spotlight user is already a friend by scanning the
                        // current friends list. For example, friend ids [5, 9] with user 9 give
                        // true. If the dialog data is null, it stays null.
                        mutableState.update {
                            it.copy(
                                playInSpotlightDialogData =
                                    mutableState.value.playInSpotlightDialogData?.copy(
                                        isSpotlightUserFriend =
                                            mutableState.value.friends
                                                .any { it.id == userId },
                                    ),
                            )
                        }
                    }
                }
            }
        }
    }
}
