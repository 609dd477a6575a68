/*
 * Implements one Function1 whose invoke runs one of many unrelated handlers, picked by caseIndex.
 * Each handler reads target and payload, both fixed when the object is built, and casts them to
 * the types that handler expects. p1 is the value supplied on each call. The handlers cover API
 * success and failure callbacks for view models, LazyList and grid content builders, lifecycle
 * observer registration, and forwarding clicks or toggles to a handler. Cases 3, 7, 17 and 23
 * return their own value; every other case falls through to the shared Unit return, and any
 * caseIndex outside 0..25 runs the default branch.
 */
package app.dispatch

import G0.s_2
import H0.a_2
import P0.q_2
import P0.v_2
import Pe.a0_2
import Q0.d_2
import R0.Q_2
import X.f_2
import android.content.SharedPreferences
import android.webkit.WebView
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.ageverification.AccountStep
import app.ageverification.AgeVerificationState
import app.ageverification.DobViewModel
import androidx.compose.foundation.pager.PagerState
import app.battle.scrollToPage
import app.state.ChallengeItemState
import app.battle.challenge.SpotlightItemContent
import app.solmeno.ListHeaderFooter
import app.solmeno.SocialItemLambda
import app.evromex.SolmeNoState
import app.base.AnalyticsBuilder
import app.base.Navigate
import app.base.ShowToast
import app.eltavan.EltaVanState
import app.callbacks.MultiActionLambda
import app.callbacks2.LifecycleEventHandler
import app.callbacks2.LifecycleObserverHandle
import app.dispatch2.EffectHandle
import app.friends2.FriendRequestState
import app.friends3.FriendsChallengeViewModel
import app.game3.GameItemComposable
import app.gamepopup.FocusedItemProvider
import app.gamepopup.NoOpLambda
import app.leaderboard.ListSpacers
import app.leaderboard.PrizeListItem
import app.leaderboard.PrizeRowItem
import app.loading.WalletUpdateLambda
import app.loading.WalletViewModel
import app.model.GameModel
import app.model.TournamentModel
import app.navigation2.RouteConfigLambda
import app.navigation2.TournamentDetailRoute
import unnamed.ErrorResponse
import app.username.UsernameSelectionViewModel
import app.util2.DrawParams
import com.fenvetra.battlebucks.data.dto.response_body.BaseResponse
import com.fenvetra.battlebucks.data.dto.response_body.EmailOtpResponseData
import com.fenvetra.battlebucks.data.dto.response_body.ProfileResponseWrapper
import com.fenvetra.battlebucks.data.dto.response_body.StoryGroup
import com.fenvetra.battlebucks.data.dto.response_body.TournamentDTO
import com.fenvetra.battlebucks.data.dto.response_body.UserTierDataResponse
import com.fenvetra.battlebucks.data.dto.response_body.WebAuthResponseInner
import g0.j_2
import g0.k_2
import gamedetail.GameDetailState
import home.HomeLambda
import i1.M_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import story.screen.Story
import story.screen.StoryPage
import story.screen.StoryScreenViewModel
import tournament.ApplyTournamentDataLambda
import tournament.TournamentDetailViewModel
import tournament.SubscribeTournament
import tournament.UnsubscribeTournament
import lists.ItemTypeLambda

// One callback class for many call sites; caseIndex picks the behaviour.
@Suppress("UNCHECKED_CAST")
class ActionLambda(
    val caseIndex: Int,
    val target: Any?,
    val payload: Any?,
) : Function1<Any?, Any?> {

    /**
     * Every cast below is unchecked until it runs, so a caseIndex paired with the wrong target,
     * payload or p1 type throws ClassCastException at the first mismatching cast. Generic casts
     * such as MutableState<String> only check the raw type because of erasure.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {

            // ── #0: parental OTP input changed ──
            0 -> {
                // The typed digits are stored first, so the field always shows the input even when
                // the check below fails.
                val otpDigits = p1 as String
                val st = payload as MutableState<String>
                st.value = otpDigits
                // Both conditions must hold: "123" fails on length, and "1234" passes only if it
                // equals the otp held in AgeVerificationState.
                if (st.value.length == 4 && st.value == (target as AgeVerificationState).otp) {
                    // Props of the "parental_otp_entered" event; they are not sent anywhere
                    mapOf("otp_length" to "4", "input_method" to "manual")
                }
            }

            // ── #1: parental OTP request succeeded ──
            1 -> {
                // result.data is cast to EmailOtpResponseData before the toast, so a response with
                // null or other data throws after the tracking and state update have already
                // happened.
                val result = p1 as BaseResponse<*>
                val vm = target as DobViewModel
                val phone = payload as String
                // Only the last four characters of the phone are tracked; for "9876543210" that is
                // "3210", and a phone shorter than four characters is sent whole.
                vm.tracker.track("parental_otp_api_success", mapOf("otp_length" to 4, "parent_phone_last_4" to phone.takeLast(4)))
                // update retries the copy lambda until its compare-and-set succeeds, so other
                // fields changed at the same moment are kept.
                vm.state.update { it.copy(accountStep = AccountStep.OTP_ENTRY) }
                val otpData = result.data as EmailOtpResponseData
                // toString turns a null message into the text "null" rather than failing.
                vm.sendEffect(ShowToast(otpData.message.toString(), true))
            }

            // ── #2: username update succeeded ──
            2 -> {
                // The cast stops the case early if p1 is not a ProfileResponseWrapper, so neither
                // the tracking nor the payload callback runs for another type.
                val ignored = p1 as ProfileResponseWrapper
                ignored.toString()
                (target as DobViewModel).tracker.track("auth_update_username_api_success", null)
                (payload as Function0<Unit>).invoke()
            }

            // ── #3: DisposableEffect registering a lifecycle observer ──
            3 -> {
                // The observer is added as soon as the effect runs.
                val lifecycle = target as Lifecycle
                val callback = payload as (Any?) -> Unit
                val observer = LifecycleEventHandler(callback, 0)
                lifecycle.addObserver(observer)
                // The handle gets the same lifecycle and observer instances, so disposing it can
                // refer to exactly the observer added here. The early return skips the shared Unit
                // result.
                return LifecycleObserverHandle(0, lifecycle, observer)
            }

            // ── #4: battle road list content ──
            4 -> {
                val listScope = p1 as LazyListScope
                val state = target as SolmeNoState
                val onZoomStateChange = payload as (Any?, Any?) -> Unit
                // Order fixes list positions: with 3 battle roads the list has 5 entries, the
                // header at 0, the roads at 1 to 3 and the footer at 4.
                listScope.item(content = ListHeaderFooter.header)
                // The item count is read from state when this builder runs, so a later change to
                // battleRoads needs the content to be rebuilt.
                listScope.items(
                    count = state.battleRoads.size,
                    key = HomeLambda(13) as (Int) -> Any,
                    itemContent = s_2(-593031226, SocialItemLambda(0, state, onZoomStateChange), true),
                )
                listScope.item(content = ListHeaderFooter.footer)
            }

            // ── #5: prize list content ──
            5 -> {
                val listScope = p1 as LazyListScope
                val state = target as ChallengeItemState
                val prizes = payload as List<Any>
                // This block runs only when state.count() is zero or negative, and then it adds
                // one PrizeListItem per prize.
                if (state.count() <= 0) {
                    listScope.items(count = prizes.size, key = null, itemContent = s_2(1679858623, PrizeListItem(prizes, 0), true))
                }
                // PrizeRowItem is built with mode 0 here and mode 1 below, over the same state and
                // prizes.
                listScope.items(count = state.count(), key = null, itemContent = s_2(755913188, PrizeRowItem(state, prizes, 0), true))
                // This block runs only when state.count() is positive and there are more prizes
                // than state.count(), and then it adds one item per prize, of which those past
                // state.count() draw a card.
                if (state.count() > 0 && prizes.size > state.count()) {
                    listScope.items(count = prizes.size, key = null, itemContent = s_2(1129850038, PrizeRowItem(state, prizes, 1), true))
                }
                // The spacer footer is always added last, whichever blocks above ran.
                listScope.item(content = ListSpacers.footer)
            }

            // ── #6: scroll the challenge pager to the given page ──
            6 -> {
                val targetPage = p1 as Int
                val dataStore = payload as PagerState
                val scope = target as CoroutineScope
                // The scroll runs inside target's scope, so invoke returns before the page
                // changes, and cancelling that scope also cancels the scroll.
                scope.launch { scrollToPage(this, dataStore, targetPage) }
            }

            // ── #7: DisposableEffect registering a lifecycle observer ──
            7 -> {
                val registration = payload as EffectHandle
                // Mode 2 here and mode 0 in case 3 make the same handler class wrap different
                // callback types.
                val callbacks = LifecycleEventHandler(registration, 2)
                val fragment = target as Lifecycle
                fragment.addObserver(callbacks)
                // Unlike case 3, the handle also keeps the registration, so it holds the
                // lifecycle, the observer and the EffectHandle together.
                return H0.h_2(fragment, callbacks, registration, 2)
            }

            // ── #8: spotlight users row content ──
            8 -> {
                val listScope = p1 as LazyListScope
                val state = target as EltaVanState
                val onGameChallenge = payload as (Any?) -> Unit
                // The list is read once, so the count and the item content share the same
                // snapshot.
                val userList = state.spotlightUsers
                listScope.items(
                    count = userList.size,
                    key = null,
                    contentType = ItemTypeLambda(11, app.actions.NullResultLambda, userList),
                    itemContent = s_2(-632812321, SpotlightItemContent(userList, onGameChallenge, 0), true),
                )
            }

            // ── #9: focus properties, falling back to the default requester ──
            9 -> {
                val scope = p1 as q_2
                // A null target falls back to v_2.b, so d always gets a non-null value.
                val firstRequester = target as v_2? ?: v_2.b
                scope.d(firstRequester)
                // The same fallback applies on its own to payload, so target and payload can be
                // null independently of each other.
                val secondRequester = payload as v_2? ?: v_2.b
                scope.c(secondRequester)
            }

            // ── #10: battle road reward claim failed ──
            10 -> {
                val error = p1 as ErrorResponse
                val vm = target as WalletViewModel
                val levelName = payload as String
                // retry_possible is always false for this event, and error_code and failure_reason
                // come directly from the error.
                vm.tracker.track("app_battle_road_claim_reward_api_failed", mapOf(
                    Pair("milestone_level", levelName),
                    kotlin.Pair("error_code", error.statusCode),
                    Pair("failure_reason", error.errorMessage),
                    Pair("retry_possible", false),
                ))
                // The toast shows the same errorMessage that was tracked as failure_reason.
                vm.sendEffect(ShowToast(error.errorMessage, false))
            }

            // ── #11: wallet data received ──
            11 -> {
                val success = p1 as BaseResponse<*>
                val vm = target as WalletViewModel
                val onComplete = payload as Function0<Unit>
                // onComplete is not called here; it goes into the coroutine block together with
                // the response. The coroutine is cancelled if viewModelScope is cancelled.
                vm.viewModelScope.launch(a0_2.c) { WalletUpdateLambda(vm, success, onComplete)() }
            }

            // ── #12: friend requests list content ──
            12 -> {
                val listScope = p1 as LazyListScope
                val state = target as FriendRequestState
                val onZoomStateChange = payload as (Any?) -> Unit
                // SocialItemLambda mode 1 builds friend request rows, while case 4 uses mode 0 for
                // battle roads.
                val factory = SocialItemLambda(1, state, onZoomStateChange)
                val requests = state.requests
                listScope.items(
                    count = requests.size,
                    key = null,
                    itemContent = s_2(833963263, factory, true),
                )
            }

            // ── #13: draw content between the canvas calls ──
            13 -> {
                val drawScope = p1 as M_2
                // The canvas is taken from the draw scope once and used for both calls that
                // surround the content.
                val canvas = drawScope.f0().O()
                canvas.b(target as d_2, payload as DrawParams)
                // Drawing the content between b and q keeps it inside whatever b sets up, so these
                // three calls must stay in this order.
                drawScope.a()
                canvas.q()
            }

            // ── #14: user tier data received ──
            14 -> {
                val response = p1 as UserTierDataResponse
                val vm = target as FriendsChallengeViewModel
                val onSuccess = payload as MultiActionLambda
                // The state is updated before onSuccess runs, so the callback already sees the new
                // userTierData.
                vm.stateFlow.update { it.copy(userTierData = response.data) }
                onSuccess()
            }

            // ── #15: tournament clicked ──
            15 -> {
                val tournamentId = p1 as String
                val handler = target as Function1<Any?, Unit>
                // The analytics action is sent through the handler before navigation, so it is
                // recorded even if navigation leaves the screen.
                handler.invoke(AnalyticsBuilder(1))
                val gameState = payload as GameDetailState
                // The route pairs the clicked tournament id with the game id held in payload's
                // details.
                val route = TournamentDetailRoute(tournamentId, gameState.gameModel!!.game.id)
                val navigate = Navigate(route)
                handler.invoke(navigate)
            }

            // ── #16: story groups received ──
            16 -> {
                val response = p1 as BaseResponse<*>
                val data = response.data as Iterable<StoryGroup>

                // Filter: only include groups with at least one story
                val groups: List<StoryGroup> = ArrayList<StoryGroup>().also { list ->
                    for (element in data) if ((element as StoryGroup).stories.isNotEmpty()) list.add(element)
                }

                // idToIndex: groupId → pageIndex
                val idToIndex = groups.withIndex().associate { (i, group) -> Pair(group.id, i) }

                // indexContentMap: pageIndex → StoryPage
                val indexContentMap = groups.withIndex().associate { (i, group) ->
                    Pair(i, StoryPage(
                        pageId = group.id,
                        pageIndex = i,
                        group = group,
                        stories = ArrayList(group.stories.mapIndexed { j, dto -> Story(j, dto) })
                    ))
                }

                val vm = target as StoryScreenViewModel
                // All three page fields change in one update, so readers never see a group count
                // that disagrees with the maps.
                vm.state.update { it.copy(idToIndex = idToIndex, indexContentMap = indexContentMap, totalGroups = groups.size) }

                // Track the first story of the current page, then start playing
                val state = vm.state.value
                // This reads the state after the update. If currentPageIndex has no page, or the
                // page has no stories, currentStoryId is null and is tracked as the text "null".
                val currentStoryId: String? = state.indexContentMap[state.currentPageIndex]?.stories?.firstOrNull()?.storyData?.id
                vm.tracker.track("app_story_screen_viewed", mapOf(Pair("story_id", currentStoryId.toString())))
                val startPlaying = payload as Function0<Unit>
                // Playback starts only after the view event has been tracked.
                startPlaying.invoke()

                response.data.toString()
                vm.state.value.indexContentMap.size
                vm.state.value.idToIndex.size
            }

            // ── #17: sequence minus filter ──
            17 -> {
                // Sequence.minus(element)'s filter: false only for the first element equal to
                // payload, with target's BooleanRef shared across the calls made on this instance.
                val removed = target as Ref.BooleanRef
                if (!removed.element && p1 == payload) {
                    removed.element = true
                    return false
                }
                return true
            }

            // ── #18: load the URL with the token header ──
            18 -> {
                val webView = p1 as WebView
                val url = target as String
                val token = payload as String
                // The token travels as an extra request header for this load only; later
                // navigations inside the page do not get it from this call.
                val headers = mapOf(Pair("token", token))
                // Android WebView methods must be called on the thread that created the WebView,
                // so callers need to invoke this on the UI thread.
                webView.loadUrl(url, headers)
            }

            // ── #19: graphics layer values from two states ──
            19 -> {
                val graphicsLayer = p1 as Q_2
                val scale = target as State<*>
                val alpha = payload as State<*>
                // scale is read for both k and m, so both get the same value. Each state value
                // must be a Number, or toFloat is never reached.
                graphicsLayer.k((scale.value as Number).toFloat())
                graphicsLayer.m((scale.value as Number).toFloat())
                graphicsLayer.a((alpha.value as Number).toFloat())
            }

            // ── #20: tournament subscription toggled ──
            20 -> {
                val joined = p1 as Boolean
                val onToggle = target as Function1<Any?, Unit>
                val tournament = payload as TournamentModel
                // true sends SubscribeTournament and false sends UnsubscribeTournament, both with
                // the same tournament id.
                if (joined) {
                    onToggle(SubscribeTournament(tournament.id))
                } else {
                    onToggle(UnsubscribeTournament(tournament.id))
                }
            }

            // ── #21: tournament details request failed ──
            21 -> {
                val error = p1 as ErrorResponse
                val vm = target as TournamentDetailViewModel
                val tournamentId = payload as String
                // When errorType is null, error_type repeats errorMessage; for a null type and the
                // message "Timeout" both fields are "Timeout". game_name is a fixed string.
                vm.tracker.track("tournament_details_api_failed", mapOf(
                    Pair("tournament_id", tournamentId),
                    kotlin.Pair("error_code", error.statusCode),
                    Pair("error_message", error.errorMessage),
                    Pair("error_type", error.errorType ?: error.errorMessage),
                    kotlin.Pair("game_name", "tournament_name"),
                ))
                // The rewards event has the same properties as the details event.
                vm.tracker.track("tournament_rewards_api_failed", mapOf(
                    Pair("tournament_id", tournamentId),
                    kotlin.Pair("error_code", error.statusCode),
                    Pair("error_message", error.errorMessage),
                    Pair("error_type", error.errorType ?: error.errorMessage),
                    kotlin.Pair("game_name", "tournament_name"),
                ))
                // Loading ends and the error message is stored in the same copy, so the UI never
                // shows a spinner together with the error.
                vm._uiState.value = vm.uiState.value.copy(isLoading = false, error = error.errorMessage)
            }

            // ── #22: tournament data received ──
            22 -> {
                val tournamentData = p1 as BaseResponse<*>
                val vm = target as TournamentDetailViewModel
                val initialFilterGame = payload as GameModel
                // The response, the view model and the initial filter game all go to a coroutine
                // in viewModelScope, so applying them happens after invoke returns.
                vm.viewModelScope.launch(block = ApplyTournamentDataLambda(tournamentData as BaseResponse<TournamentDTO>, vm, initialFilterGame))
            }

            // ── #23: DisposableEffect registering a lifecycle observer ──
            23 -> {
                val currentDispatcher = payload as MutableState<*>
                // Mode 4 wraps a MutableState; the observer reads it through the handler rather
                // than a fixed value.
                val observer = LifecycleEventHandler(currentDispatcher, 4)
                val lifecycleOwner = target as LifecycleOwner
                // The observer is added to the owner's current lifecycle.
                lifecycleOwner.lifecycle.addObserver(observer)
                // The handle is given the owner rather than the lifecycle, together with the
                // observer and the state.
                return H0.h_2(lifecycleOwner, observer, currentDispatcher, 4)
            }

            // ── #24: web auth token received and stored ──
            24 -> {
                val responseBody = p1 as BaseResponse<*>
                val viewModel = target as UsernameSelectionViewModel
                val onError = payload as Function0<*>
                // data must be a WebAuthResponseInner; any other type throws before the token is
                // stored.
                val token = (responseBody.data as WebAuthResponseInner).token
                val prefs: SharedPreferences.Editor = viewModel.sharedPrefUtils.prefs.edit()
                prefs.putString("WEB_AUTH_KEY", token)
                // SharedPreferences.apply commits to memory at once and writes to disk in the
                // background, so a read right after sees the token.
                prefs.apply()
                (responseBody.data as WebAuthResponseInner).token
                // payload is invoked only after the token has been stored.
                onError()
            }

            // ── #25: games grid content ──
            25 -> {
                val onNavigationIndexChange = RouteConfigLambda(24)
                FocusedItemProvider.content
                val gridContent = p1 as k_2

                // Single full-span item added straight to the grid intervals
                val span = a_2(onNavigationIndexChange, 10)
                val contentType = f_2(null, 3)
                val slot = s_2(-34608120, j_2(4), true)
                val interval = g0.h_2(null, span, contentType, slot)
                gridContent.b.b(1, interval)
                // c is set to true only after the extra interval has been added.
                gridContent.c = true

                // One grid item per game
                val gamesList = target as List<Any?>
                // Content types and item factories both read the same games list captured in
                // target.
                val contentTypes = ItemTypeLambda(7, NoOpLambda, gamesList)
                val itemFactory = GameItemComposable(1, gamesList, payload as (Any?, Any?) -> Unit)
                // The grid gets one item per game with no keys, so items are identified by
                // position.
                gridContent.Y(gamesList.size, null, null, contentTypes, s_2(699646206, itemFactory, true))
            }

            // ── default: forward the tournament id and the flag ──
            else -> {
                // Reached for every caseIndex outside 0..25; the flag passes through unchanged
                // with the tournament id.
                val boxedI = p1 as Boolean
                val tournament = payload as TournamentModel
                val listener = target as Function2<String, Boolean, Unit>
                val id = tournament.id
                listener.invoke(id, boxedI)
            }

        }
        // This is the result of every case that does not return early.
        return Unit
    }
}
