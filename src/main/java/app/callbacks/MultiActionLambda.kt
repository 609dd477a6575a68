/*
 * Bundles many unrelated small callbacks into one zero-argument function object, and `kind` picks
 * which one runs when it is invoked. Construction only stores the three fields, and nothing runs
 * until `invoke`. Each branch then casts `receiver` and `argument` to the types that kind expects.
 * It then reports an analytics event, forwards a value to a callback, updates a view model's state
 * flow, or computes and returns a value. A receiver or argument of the wrong type for the chosen
 * kind fails with a ClassCastException only at invoke time.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package app.callbacks

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import app.ageverification.DobViewModel
import app.base.AnalyticsBuilder
import app.base.TrackEvent
import app.eltavan.EltaVanState
import app.eltavan.SpotLightDialogData
import app.evromex.Milestone
import app.billing.SocketManager
import app.friends3.FriendsChallengeViewModel
import app.friends3.GameChallengeState
import app.game2.LobbyEvent
import app.game2.MatchMakingState
import app.game2.WaitingInLobby
import app.hashing.HashUtils
import kyc.ActionDispatcher
import kotlinx.serialization.internal.ObjectSerializer
import app.model.BattleLogModel
import app.model.CollectorValue
import app.model.GameModel
import app.navigation2.HistoryScreen
import onboarding.events.OnboardingEventTracker
import app.profile.edit.AvatarPickerState
import app.profile.edit.ChangeBottomSheet
import app.profile.edit.ProfileEditState
import app.rewards2.AdsRewardViewModel
import preferences.SettingType
import story.screen.StoryScreenViewModel
import app.support.category.ReportCategory
import app.tournament2.ActionLambda
import app.util3.FileLogger
import app.util3.JsonUtils
import battle.paging.PagedDataSource
import com.fenvetra.battlebucks.data.dto.request_body.FindGame
import com.fenvetra.battlebucks.data.dto.response_body.FriendUser
import com.fenvetra.battlebucks.data.dto.response_body.GameModeCode
import com.fenvetra.battlebucks.data.dto.response_body.MatchType
import com.fenvetra.battlebucks.data.dto.response_body.MetaDataUnityModel
import com.fenvetra.battlebucks.data.dto.response_body.Mode
import com.fenvetra.battlebucks.data.dto.response_body.OpponentType
import com.fenvetra.battlebucks.data.dto.response_body.UnityStartPayload
import com.fenvetra.battlebucks.data.dto.response_body.User
import com.fenvetra.battlebucks.data.dto.response_body.UserAvatarDTO
import game.match.PlayNowViewModel
import game.match.ResponseDispatcher
import home.GamesNowViewModel
import home.ToggleDailyRewardDialogBox
import home.ToggleWebViewLoading
import kotlinx.coroutines.flow.update
import org.json.JSONObject
import tournament.TournamentDetailViewModel

/**
 * Runs one of several small callbacks, chosen by [kind], on [receiver] and [argument].
 */
class MultiActionLambda(
    @JvmField val kind: Int,
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?
) : () -> Any? {

    /**
     * Side-effect branches return Unit, while lookup branches such as 3, 5, 14, 17, 21 and 24
     * return their computed value, so a caller must know which kind it built to use the result.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val vm = receiver as DobViewModel
                // Elapsed time uses integer division into whole seconds, so a start 2,500 ms
                // earlier yields "2", and the value is sent as a string.
                val duration = ((System.currentTimeMillis() - (argument as y0.i0_2).i()) / 1000).toString()
                vm.trackEvent(TrackEvent("auth_flow_abandoned", mapOf("last_completed_step" to "age_verification_screen", "abandonment_stage" to "verification", "time_in_flow_s" to duration)))
                Unit
            }
            // When the argument's b() yields null, the callback receives 0L instead, so it always
            // gets a non-null value.
            1 -> (receiver as (Any?) -> Unit).invoke((argument as w0.F1_2).b() ?: 0L)
            2 -> {
                val vm = receiver as OnboardingEventTracker
                // This sends the same abandonment event as kind 0, differing only in the reported
                // last step and stage.
                val duration = ((System.currentTimeMillis() - (argument as y0.i0_2).i()) / 1000).toString()
                vm.trackEvent(TrackEvent("auth_flow_abandoned", mapOf("last_completed_step" to "onboarding_screen", "abandonment_stage" to "onboarding", "time_in_flow_s" to duration)))
                Unit
            }
            // A plain map lookup by string key, returning null when the key is absent.
            3 -> (receiver as Map<*, *>)[argument as String] as Milestone?
            4 -> (receiver as (Any?) -> Unit).invoke(ChangeBottomSheet(AvatarPickerState(ArrayList((argument as ProfileEditState).remoteAvatars))))
            // Returns the first player whose userId equals the argument, or null when players is
            // null or nobody matches.
            5 -> (receiver as BattleLogModel).players?.firstOrNull { it.userId == argument as String }
            // The two-argument callback runs only when both the tournament and its id are
            // non-null; the name is passed even when it is null.
            6 -> {
                (receiver as BattleLogModel).tournament?.let { tournament ->
                    tournament.id?.let { (argument as (Any?, Any?) -> Unit).invoke(it, tournament.name) }
                }
                Unit
            }
            // The Boolean holder is set to false first, and then the view model is asked to show
            // the daily reward dialog with reset enabled.
            7 -> {
                (argument as y0.c0_2<Boolean>).value = false
                (receiver as GamesNowViewModel).handleEvent(ToggleDailyRewardDialogBox(true, true))
                Unit
            }
            8 -> (receiver as (Any?) -> Unit).invoke(argument as ReportCategory)
            // The challenge pop-up event is emitted only when spotlight dialog data exists and
            // marks the user as a friend.
            9 -> {
                (receiver as EltaVanState).playInSpotlightDialogData?.let { if (it.isFriend) (argument as (Any?) -> Unit).invoke(TrackEvent("app_battle_folks_challenge_pop_up_viewed")) }
                Unit
            }
            // A settings row's tap, handed to SettingsMenuClickHandler.
            10 -> (receiver as (Any?) -> Unit).invoke(argument as SettingType)
            // The sealed class serializer's descriptor (the one it builds itself under that name).
            11 -> {
                receiver as String
                (argument as af.f_2<*>).descriptor
            }
            12 -> {
                (receiver as Function0<Unit>).invoke()
                (argument as Y0.a_2 as Y0.b_2).a(0)
                Unit
            }
            13 -> {
                // Copies id, username, name and avatar of the spotlight user into a FriendUser for
                // the callback.
                val details = argument as GameChallengeState
                val user = details.spotLightData!!.spotlightData.user
                (receiver as (Any?) -> Unit).invoke(FriendUser(user.id, user.username, user.name, user.avatar))
            }
            14 -> {
                val values = (receiver as ef.z_2<*>).descriptor.let { d -> List(d.elementsCount) { d.getElementName(it) } }
                // Builds an enum descriptor (ef.y_2) from the argument string and the number of the
                // serializer's values, adds each value's name as a required element, and returns it.
                ef.y_2(argument as String, values.size).apply { values.forEach { addElement(it, false) } }
            }
            15 -> x5.n_2.i(receiver as String, cf.l_2.e, arrayOf<cf.g_2>(), ActionDispatcher(argument as ObjectSerializer<*>, 12))
            // Replaces only spotLightData in the view model's state, through an atomic update of
            // the flow.
            16 -> (receiver as FriendsChallengeViewModel).stateFlow.update { it.copy(spotLightData = argument as SpotLightDialogData) }
            17 -> {
                // Maps every JSON name of the descriptor's elements to the element index.
                val fieldMap = mutableMapOf<String, Int>()
                val json = argument as ff.c_2
                val discriminator = json.a.n
                val elements = receiver as cf.g_2
                // Lower-casing is on only when decodeEnumsCaseInsensitive (the json flag n) is set
                // and the descriptor is an enum; for example, a name "UserId" is then registered
                // as "userid".
                val isCaseInsensitive = discriminator && (elements.kind == cf.k_2)

                gf.o_2.r(elements, json)
                for (i in 0 until elements.elementsCount) {
                    // singleOrNull yields null when an element has zero or several ff.v_2
                    // annotations, so such an element gets no custom names.
                    val customName = elements.getElementAnnotations(i)
                        .filterIsInstance<ff.v_2>()
                        .singleOrNull()
                        ?.names

                    customName?.forEach { name ->
                        gf.o_2.g(fieldMap, elements, if (isCaseInsensitive) name.lowercase() else name, i)
                    }
                    // Outside case-insensitive mode baseName is null, so plain element names are
                    // not added here; only names from the single ff.v_2 annotation are.
                    val baseName = if (isCaseInsensitive) elements.getElementName(i).lowercase() else null
                    baseName?.let { gf.o_2.g(fieldMap, elements, it, i) }
                }
                // An empty result is replaced by emptyMap rather than returning the mutable map.
                if (fieldMap.isEmpty()) emptyMap() else fieldMap
            }
            18 -> (receiver as (Any?) -> Unit).invoke(argument as CollectorValue)
            19 -> {
                val id = receiver as String
                // An empty id leaves the story state untouched.
                if (id.isNotEmpty()) {
                    val vm = argument as StoryScreenViewModel
                    // An id missing from idToIndex maps to page index 0, and the story index
                    // resets to 0 on every page switch.
                    val pageIndex = vm.state.value.idToIndex.getOrDefault(id, 0)
                    vm.state.update { it.copy(currentPageId = id, currentPageIndex = pageIndex, currentStoryIndex = 0) }
                }
                Unit
            }
            20 -> {
                // LobbyEvent is dispatched only while matchmaking status is WaitingInLobby; any
                // other status does nothing.
                if ((receiver as MatchMakingState).matchStatus == WaitingInLobby.instance) (argument as (Any?) -> Unit).invoke(LobbyEvent.instance)
                Unit
            }
            // Returns false only when the receiver holder is true and the argument holder is
            // false; true with true gives true, and false with anything gives true.
            21 -> !((receiver as y0.c0_2<Boolean>).value && !(argument as y0.c0_2<Boolean>).value)
            22 -> (receiver as (Any?) -> Unit).invoke(argument as Mode)
            23 -> {
                val vm = receiver as PlayNowViewModel
                val uid = argument as String

                // The challenge request carries the challenged user's id, the argument (the game)
                // as game, bet 0 and mode CLASSIC.
                val data = FindGame(
                    opponentID = vm.state.value.challengeUser?.id,
                    game = uid,
                    bet = 0,
                    mode = "CLASSIC"
                )

                try {
                    JsonUtils.json.b(FindGame.serializer(), data)
                } catch (e: Exception) {
                    e.message
                }

                // On serialization failure the emitted text falls back to "{}", so JSONObject
                // still receives parseable JSON.
                val emitData = try {
                    JsonUtils.json.b(FindGame.serializer(), data)
                } catch (e: Exception) {
                    e.message
                    "{}"
                }

                // The server's reply to send_challenge is routed to a ResponseDispatcher bound to
                // this view model with kind 2.
                SocketManager.emitEvent(
                    JSONObject(emitData),
                    "send_challenge",
                    ResponseDispatcher(vm, 2)
                )

                // Nullable ids and names are turned into text with toString, so a missing user or
                // game yields the string "null". Orientation defaults to PORTRAIT, and metadata
                // falls back to one derived from the game name.
                val payload = UnityStartPayload(
                    gameID = vm.state.value.selectedGame?.id.toString(),
                    gameName = vm.state.value.selectedGame?.name.toString(),
                    currentPlayerID = vm.userStore().currentUser()?.id.toString(),
                    players = listOf(
                        User(
                            id = vm.userStore().currentUser()?.id.toString(),
                            username = vm.userStore().currentUser()?.username.toString(),
                            avatar = UserAvatarDTO(vm.userStore().currentUser()?.avatar)
                        )
                    ),
                    orientation = vm.state.value.selectedGame?.orientation ?: "PORTRAIT",
                    gameMetaData = vm.state.value.selectedGame?.gameMetaData
                        ?: MetaDataUnityModel.fromGameName(vm.state.value.selectedGame?.name),
                    roomID = HashUtils.combineHashes(vm.userStore().currentUser()?.id, vm.state.value.challengeUser?.id),
                    gameMode = GameModeCode.OneVsOne.ordinal,
                    opponentType = OpponentType.Friendly.ordinal,
                    matchType = MatchType.Challenge.ordinal,
                    isChallenger = true
                )

                // The payload is stored before a separate update sets launchUnityGame, so the
                // launch flag turns true only after launchUnityData holds the payload or "{}".
                // That second update also clears the challenge flag and user.
                vm.state.update { it.copy(
                    launchUnityData = try {
                        JsonUtils.json.b(UnityStartPayload.serializer(), payload)
                    } catch (e: Exception) {
                        e.message
                        "{}"
                    }
                ) }
                vm.state.update { it.copy(
                    launchUnityGame = true,
                    isChallenge = false,
                    challengeUser = null
                ) }
            }
            // Returns a new paging source over the tournament view model's game repository, keyed
            // by the argument string.
            24 -> PagedDataSource((receiver as TournamentDetailViewModel).gameRepository, argument as String)
            25 -> {
                (receiver as Function0<Unit>).invoke()
                (argument as GamesNowViewModel).handleEvent(ToggleWebViewLoading())
                Unit
            }
            26 -> {
                (receiver as AdsRewardViewModel).apply {
                    // Two analytics events are sent before navigating to HistoryScreen through
                    // O3.y_2.o with null and 6.
                    onUserEvents(AnalyticsBuilder(7))
                    trackEvent(TrackEvent("app_home_profile_clicked"))
                }
                O3.y_2.o(argument as O3.y_2, HistoryScreen, null, 6)
                Unit
            }
            // Only the game's id is forwarded.
            27 -> (receiver as (Any?) -> Unit).invoke((argument as GameModel).id)
            28 -> {
                val context = receiver as Context
                // "clipboard" is the literal value of Context.CLIPBOARD_SERVICE.
                val clipboard = context.getSystemService("clipboard") as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("Crash Log", argument as String))
                // Duration 0 is Toast.LENGTH_SHORT; the message text comes from a string resource
                // id.
                Toast.makeText(context, context.getString(2131820774), 0).show()
            }
            else -> {
                // Every kind outside 0 to 28 lands here: it writes a file log, runs the fallback
                // action, then tracks the ad failure.
                val vm = receiver as AdsRewardViewModel
                FileLogger.writeLogFile(vm.application, "ad-reward", "ad failed fallback called")
                (argument as ActionLambda).invoke()
                vm.trackEvent(TrackEvent("app_show_ad_failed"))
                Unit
            }
        }
    }
}
