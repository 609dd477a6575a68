/*
 * Bundles up to three captured values into a zero-argument callback, and an integer selector
 * chooses which of several actions runs when it is invoked. Each branch casts the slots to the
 * types it expects. It then either computes and returns a display string or performs side effects
 * and returns Unit; the side effects include forwarding UI events, emitting analytics, toggling
 * state holders and launching coroutines in an application scope. Values held in Ref wrappers or
 * state holders are read at invocation time, not at construction. Slot types must match the
 * selector, or the call fails with a cast error.
 */
package app.callbacks2

import ad.reward.model.AnalyticsEvent
import ad.reward.model.ClaimRequest
import app.base.AnalyticsBuilder
import app.base.TrackEvent
import app.battle.challenge.SheetHideCoroutine
import app.coroutines.jobs.CoroutineLauncher
import app.game3.WalletResultSuspendLambda
import app.loading.HideLoadingEvent
import app.loading.WalletViewModel
import app.model.TournamentModel
import app.model.UserModel
import app.core2.ApplicationScope
import app.ui3.AccountState
import app.ui3.Unset as AddAccount
import app.ui3.SavedItem
import app.userprofile.SubmitPhoneOTP
import app.userprofile.UserDetailState
import app.util3.formatClock
import app.util3.formatCompactCount
import app.webview.DelayedReloadCoroutine
import app.haptics.HapticFeedback
import app.haptics.HapticFeedbackSource
import challenge.ErrorMessageEvent
import challenge.ChallengeViewModel
import material.SheetScaffoldState as SheetStateHolder
import runtime.MutableState
import runtime.MutableState2
import game.match.PlayNowState
import kyc.KycUiState
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Ref
import social.SocialScreenState
import story.screen.OnStoryAction
import story.screen.Story
import story.screen.StoryPage
import story.screen.StoryScreenState
import tournament.viewmodel.NavigateToTournamentDetails
import android.view.View
import com.fenvetra.battlebucks.data.dto.response_body.IncomingChallengeResponse
import com.fenvetra.battlebucks.data.dto.response_body.StoryDTO
import com.fenvetra.battlebucks.data.dto.response_body.User

/** Deferred callback over three captured values; [methodId] selects what it does. */
class DeferredAction(private val first: Any?, private val second: Any?, private val third: Any?, private val methodId: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (methodId) {
            0 -> {
                // Returns the second slot while the KYC state is submitted or pending, and the
                // third otherwise; for example, isPending true yields the second text.
                val state = first as KycUiState
                var text = third as String?
                if (state.isSubmitted || state.isPending) text = second as String?
                return text
            }
            1 -> {
                val onChallenge = first as ((IncomingChallengeResponse) -> Unit)
                val challenge = second as IncomingChallengeResponse
                // The handler receives the challenge before onDone runs, so completion code runs
                // after the challenge has been delivered.
                onChallenge.invoke(challenge)
                val onDone = third as (() -> Unit)
                onDone.invoke()
                return Unit
            }
            2 -> {
                val scope = first as ApplicationScope
                var sheetState = second as SheetStateHolder
                var onHidden = third as (() -> Unit)
                // Hiding is asynchronous: the sheet state and onHidden go to a SheetHideCoroutine
                // launched in the given scope, and invoke returns without waiting for it.
                val job = SheetHideCoroutine(sheetState, onHidden)
                CoroutineLauncher.launch(scope, null, null, job, 3)
                return Unit
            }
            3 -> {
                val onText = first as ((String) -> Unit)
                val text = second as String
                onText.invoke(text)
                val onDone = third as (() -> Unit)
                onDone.invoke()
                return Unit
            }
            4 -> {
                val onEvent = first as ((AnalyticsEvent) -> Unit)
                val request = second as ClaimRequest
                // A missing day or type, or a null params map, becomes an empty string; with
                // params holding only day "3", the event carries day_number "3" and ad_type "".
                val day = request.params?.get("day") as String? ?: ""
                val dayPair = "day_number" to day
                val typePair = "ad_type" to (request.params?.get("type") as String? ?: "")
                val durationRef = third as Ref.LongRef
                // The duration is read from the LongRef at invocation, so it reflects whatever the
                // enclosing code stored there last.
                val durationPair = "ad_duration" to formatClock(durationRef.element)
                val params = mapOf<String, String>(dayPair, typePair, durationPair)
                val event = AnalyticsEvent("reward_ad_started", params)
                onEvent.invoke(event)
                return Unit
            }
            5 -> {
                val visibleState = third as MutableState2<Boolean>
                // The steps run in order: visibility drops first, then the wallet view model hides
                // its loading indicator, then the challenge view model learns that the web view
                // has loaded.
                visibleState.value = false
                val walletViewModel = first as WalletViewModel
                val hideLoading = HideLoadingEvent
                walletViewModel.sendEvent(hideLoading)
                val challengeViewModel = second as ChallengeViewModel
                val initEvent = ErrorMessageEvent
                challengeViewModel.onEvent(initEvent)
                return Unit
            }
            6 -> {
                val onEvent = first as ((TrackEvent) -> Unit)
                val detailState = second as UserDetailState
                // A missing address becomes the text "null", because toString is called on the
                // null id.
                val addressId = detailState.userAddress?.id.toString()
                val addressPair = "address_id" to addressId
                val params = mapOf<String, String>(addressPair)
                val event = TrackEvent("app_address_list_edit_btn_clicked", params)
                onEvent.invoke(event)
                val stateRef = third as Ref.ObjectRef<MutableState2<Boolean>>
                // The ref is read at invocation, so the toggle flips whichever state holder it
                // points to at that moment, from true to false or back.
                val editState = stateRef.element as MutableState2<Boolean>
                val current = editState.value
                val toggled = !(current as Boolean)
                editState.value = toggled
                return Unit
            }
            7 -> {
                val onSubmit = first as ((SubmitPhoneOTP) -> Unit)
                val phone = second as String
                val otp = third as String
                // Phone and OTP go into the submit event in that order and are forwarded
                // unchanged.
                val submitEvent = SubmitPhoneOTP(phone, otp)
                onSubmit.invoke(submitEvent)
                return Unit
            }
            8 -> {
                val loadingState = second as MutableState2<Boolean>
                // Loading is raised first, whatever the model holds, and onUser runs only when
                // both the model and its id are non-null.
                loadingState.value = true
                val userModel = first as UserModel?
                if (userModel != null) {
                    val userId = userModel.id
                    if (userId != null) {
                        val username = userModel.username
                        val user = User(userId, username)
                        val onUser = third as ((User) -> Unit)
                        onUser.invoke(user)
                        return Unit
                    }
                }
                return Unit
            }
            9 -> {
                val socialState = first as SocialScreenState
                // Returns the second slot when no social account is set, and the third otherwise.
                val text = if (socialState.noSocialSet) {
                    second as String
                } else {
                    third as String
                }
                return text
            }
            10 -> {
                val account = first as AccountState
                // Add entries render as "ADD " plus the second slot, and saved ones as "@" plus
                // the third; a SavedItem with third slot "abc" yields "@abc", and any other
                // AccountState subtype throws.
                val label = run {
                    when (account) {
                        is AddAccount -> {
                            val prefix = "ADD "
                            val name = second as String
                            prefix + name
                        }
                        is SavedItem -> {
                            val prefix = "@"
                            val handle = third as String
                            prefix + handle
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                return label
            }
            11 -> {
                val textState = third as MutableState<String>
                val text = textState.value
                val screenState = second as StoryScreenState
                // Safe casts turn a missing or differently typed page or story into null, and that
                // null carries through to the content id.
                val page = screenState.indexContentMap[screenState.currentPageIndex] as? StoryPage
                val story = page?.stories?.get(screenState.currentStoryIndex) as? Story
                var storyDto: StoryDTO? = null
                if (story != null) {
                    storyDto = story.storyData
                }
                var contentId: String? = null
                if (storyDto != null) {
                    contentId = storyDto.contentId
                }
                // a missing content id is passed on as the text "null"
                val contentIdText = contentId.toString()
                val action = OnStoryAction(text, contentIdText)
                val onAction = first as ((OnStoryAction) -> Unit)
                onAction.invoke(action)
                return Unit
            }
            12 -> {
                val secondState = third as MutableState2<Boolean>
                var firstState = second as MutableState2<Boolean>
                // The second slot reaches DelayedReloadCoroutine as its first state and the third
                // slot as its second; the job runs in the given scope after invoke returns.
                val job = DelayedReloadCoroutine(firstState, secondState)
                CoroutineLauncher.launch(first as ApplicationScope, null, null, job, 3)
                return Unit
            }
            13 -> {
                val builder = AnalyticsBuilder(1)
                val onEvent = first as ((Any) -> Unit)
                // The builder goes to the same handler before the track event, so the handler is
                // called twice per invocation.
                onEvent.invoke(builder)
                val tournament = second as TournamentModel
                val tournamentId = tournament.id
                val tournamentName = tournament.name
                val idPair = "tournament_id" to tournamentId
                val namePair = "tournament_name" to tournamentName
                val statusPair = "tournament_status" to "highlighted_tournaments"
                val sourcePair = "entry_source" to "tournament_list"
                val entryCost = formatCompactCount(tournament.registrationFeeCoins)
                val costPair = "entry_cost" to entryCost
                val game = tournament.game
                val metaData = game?.metaData
                val matchConfigs = metaData?.matchConfigs
                val playTime = matchConfigs?.gamePlayTime
                // A missing play time gives an empty duration_hours, and a null game makes
                // game_name "tournament_game"; navigation then uses the same id and name that were
                // sent in the event.
                val duration = playTime?.toString() ?: ""
                val durationPair = "duration_hours" to duration
                val gameName = game?.name ?: "tournament_game"
                val gamePair = "game_name" to gameName
                val params = mapOf(idPair, namePair, statusPair, sourcePair, costPair, durationPair, gamePair)
                val event = TrackEvent("app_all_games_tournament_highlight_tournament_selected", params)
                onEvent.invoke(event)
                val navigate = NavigateToTournamentDetails(tournamentId, tournamentName)
                val onNavigate = third as ((NavigateToTournamentDetails) -> Unit)
                onNavigate.invoke(navigate)
                return Unit
            }
            14 -> {
                val feedbackSource = second as HapticFeedbackSource
                val builder = AnalyticsBuilder(8)
                val onEvent = first as ((AnalyticsBuilder) -> Unit)
                onEvent.invoke(builder)
                // The analytics builder is sent first; if the cast to HapticFeedback or perform
                // throws, the view's own haptic feedback runs instead.
                try {
                    val hapticFeedback = feedbackSource as HapticFeedback
                    hapticFeedback.perform(0)
                } catch (e: Exception) {
                    // fall back to the view's own haptics
                    val view = third as View
                    view.performHapticFeedback(0)
                }
                return Unit
            }
            else -> {
                val scope = first as ApplicationScope
                var onResult = second as (Any?) -> Unit
                var playNowState = third as PlayNowState
                // Launches WalletResultSuspendLambda in the scope with the result callback and
                // play-now state; this branch also handles every selector not listed above.
                val job = WalletResultSuspendLambda(onResult, playNowState)
                CoroutineLauncher.launch(scope, null, null, job, 3)
                return Unit
            }
        }
    }
}
