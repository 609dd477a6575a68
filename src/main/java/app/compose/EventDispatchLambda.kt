/*
 * Dispatches on arity. Arity 0 builds a tournament event and arity 1 builds an ad-load-failure
 * event, each handed to a held callback; any other arity is the coroutine context's fold step
 * (CombinedContext's, which the library keeps private). The casts
 * set the preconditions, and a wrong argument type throws ClassCastException.
 */
package app.compose

import app.base.AnalyticsBuilder
import ad.reward.model.AnalyticsEvent as AdLoadFailedEvent
import ad.reward.model.ClaimRequest
import tournament.viewmodel.NavigateToTournamentDetails as TournamentEvent
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/**
 * Two-argument callback; [arity] selects how the arguments and the held values are used.
 */
class EventDispatchLambda(
    val arity: Int,
    val first: Any?,
    val second: Any?,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Every arity returns Unit.
        when (arity) {
            0 -> {
                val tournamentId = p1 as String
                val tournamentName = p2 as String
                // first receives AnalyticsBuilder(1) before second receives the TournamentEvent,
                // so the two calls always run in that order.
                val builder = AnalyticsBuilder(1)
                (first as (Any?) -> Unit)(builder)
                val event = TournamentEvent(
                    tournamentId,
                    tournamentName,
                )
                (second as (Any?) -> Unit)(event)
                return Unit
            }
            1 -> {
                val errorCode = p1 as Int
                val errorMessage = p2 as String
                val request = second as ClaimRequest
                // Null extras, a missing key or a null value give "". For example, extras {"day":
                // "3"} yield day_number "3" and ad_type "".
                val day = request.extras?.get("day") as String? ?: ""
                val adType = request.extras?.get("type") as String? ?: ""
                val properties = mapOf(
                    "day_number" to day,
                    "ad_type" to adType,
                    "error_code" to errorCode.toString(),
                    "error_message" to errorMessage,
                )
                val event = AdLoadFailedEvent(
                    "reward_ad_load_failed",
                    properties,
                )
                (first as (Any?) -> Unit)(event)
                return Unit
            }
            else -> {
                // The coroutine context's fold step (its serialized form): each element goes into
                // the array at the running index.
                (first as Array<CoroutineContext>)[(second as Ref.IntRef).element++] = p2 as CoroutineContext.Element
                return Unit
            }
        }
    }
}
