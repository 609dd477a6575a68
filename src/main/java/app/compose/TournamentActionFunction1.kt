/*
 * Handles two tournament callbacks, chosen by caseIndex. Case 0 fills a lazy list from a
 * ChallengeItemState. It adds one row per item, each drawn by TournamentItemsRenderer, then a
 * footer that depends on paging load state. Any other index handles a failed notification
 * subscribe or unsubscribe call. It sends a tracking event and then an error toast to the
 * TournamentViewModel.
 */
package app.compose

import Hc.BaseViewModel
import Hc.ShowToast
import Hc.TrackEvent
import R3.LoadStateError
import R3.LoadStateLoading
import R3.LoadStateNotLoading
import S3.ChallengeItemState
import f0.LazyListScope
import app.tournament.TournamentViewModel
import unnamed.ErrorResponse
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/**
 * The fields change meaning by case. target is a ChallengeItemState in case 0 and a
 * TournamentViewModel otherwise. gameName is a Function2 in case 0 and a String otherwise. In case
 * 0, subscribe and tournamentId reach the renderer as useLegacyUi and title.
 */
class TournamentActionFunction1(
    private val target: Any?,
    private val subscribe: Boolean,
    private val tournamentId: String,
    private val gameName: Any?,
    private val caseIndex: Int
) : Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // LazyListScope.() -> Unit
                val listScope = input as LazyListScope
                val state = target as ChallengeItemState

                listScope.apply {
                    // The row count comes from state.id() as it stands; each index from 0 to count
                    // minus 1 is drawn by the renderer.
                    val count = state.id()
                    val renderer = TournamentItemsRenderer(
                        state,
                        subscribe,
                        tournamentId,
                        gameName as Function2<Any?, Any?, Any?>
                    )
                    items(
                        count = count,
                        itemContent = { index -> renderer(this, index) }
                    )

                    // Load state handling
                    val loads = state.loadStates()
                    when {
                        // Loading is checked before error, so refresh NotLoading with append
                        // Loading still adds the primaryLambda footer.
                        loads.refresh is LoadStateLoading || loads.append is LoadStateLoading -> {
                            item(content = ComposableConstants.primaryLambda)
                        }
                        loads.refresh is LoadStateError || loads.append is LoadStateError -> {
                            item(content = ComposableConstants.secondaryLambda)
                        }
                        // Neither loading nor error gives no footer; this branch and a missing
                        // match both add nothing.
                        loads.refresh is LoadStateNotLoading -> {
                        }
                    }
                }
                Unit
            }
            else -> {
                // ErrorResponse -> Unit
                val error = input as ErrorResponse
                // The event name follows subscribe: true reports a failed subscription, false a
                // failed unsubscribe.
                val eventName = if (subscribe) {
                    "tournament_notification_subscription_api_failed"
                } else {
                    "tournament_notification_unsubscribe_api_failed"
                }

                // statusCode is turned into a string, and retry_available is always "false".
                val trackParams = mapOf(
                    "tournament_id" to tournamentId,
                    "error_code" to error.statusCode.toString(),
                    "error_message" to error.errorMessage,
                    "retry_available" to "false",
                    "game_name" to (gameName as String)
                )

                // Log API error for subscription
                val logAction = TrackEvent(eventName, trackParams)
                val baseViewModel: BaseViewModel = target as TournamentViewModel

                // The tracking event is dispatched before the toast, so it is recorded even if
                // showing the toast has effects.
                baseViewModel.dispatch(logAction)
                baseViewModel.dispatch(ShowToast(error.errorMessage, true))
                Unit
            }
        }
    }
}
