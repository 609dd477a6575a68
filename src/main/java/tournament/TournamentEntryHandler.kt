/*
 * Handles results of the tournament reminder ("notify") request and also builds a friends list,
 * using one callable class whose kind field picks the branch. Kind 0 takes a successful response,
 * sets isSubscribed and shows a toast. Kind 1 takes an error response and only records analytics.
 * Any other kind fills a lazy list scope with FriendItemsContent rows. The receiver fields are
 * read with casts that match only the constructor meant for that kind.
 */
package tournament

import androidx.compose.foundation.lazy.LazyListScope
import app.base.ShowToast
import app.friends.FriendItemsContent
import com.fenvetra.battlebucks.R
import com.fenvetra.battlebucks.data.dto.response_body.BaseResponse
import kotlinx.coroutines.flow.update
import unnamed.ErrorResponse

/**
 * Used as a one-argument callback whose argument and result are untyped, and every branch returns
 * Unit.
 */
class TournamentEntryHandler : Function1<Any?, Any?> {
    val kind: Int
    val receiver: Any?
    val receiver1: Any?
    val receiver2: Boolean

    // Builds the lazy list content: items list, item callback and loading flag
    constructor(receiver: List<*>, receiver1: Function1<*, *>, receiver2: Boolean) {
        this.kind = 2
        this.receiver = receiver
        this.receiver1 = receiver1
        this.receiver2 = receiver2
    }

    // Handles the notify API result: subscribe flag, view model and tournament id
    constructor(receiver2: Boolean, receiver: TournamentDetailViewModel, receiver1: String, kind: Int) {
        this.kind = kind
        this.receiver = receiver
        this.receiver1 = receiver1
        this.receiver2 = receiver2
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val response = p1 as BaseResponse<*>
                response.data.toString()
                val vm = receiver as TournamentDetailViewModel
                // receiver2 is the subscribe flag. True sets the reminder and tracks success, and
                // false cancels it without analytics.
                if (receiver2) {
                    // tournament_name is toString() on a nullable chain, so it becomes the text
                    // "null" when tournamentData is absent.
                    vm.analytics.track(
                        "app_tournament_notify_api_success",
                        mapOf(
                            "tournament_id" to receiver1 as String,
                            "tournament_name" to (vm._uiState.value.tournamentData?.name.toString())
                        )
                    )
                    // update applies the copy atomically on the state flow and retries if another
                    // write lands in between.
                    vm._uiState.update { state -> state.copy(isSubscribed = true) }
                    vm.sendEffect(ShowToast(vm.resourceProvider.getString(R.string.tournament_reminder_set), success = true))
                } else {
                    vm._uiState.update { state -> state.copy(isSubscribed = false) }
                    vm.sendEffect(ShowToast(vm.resourceProvider.getString(R.string.tournament_reminder_cancelled), success = true))
                }
            }

            1 -> {
                val error = p1 as ErrorResponse
                error.errorMessage
                // A failed unsubscribe is silent: there are no analytics, no state change and no
                // toast.
                if (receiver2) {
                    val vm = receiver as TournamentDetailViewModel
                    vm.analytics.track(
                        "app_tournament_notify_api_failed",
                        mapOf(
                            "tournament_id" to receiver1 as String,
                            "tournament_name" to (vm._uiState.value.tournamentData?.name.toString())
                        )
                    )
                }
            }

            else -> {
                val scope = p1 as LazyListScope
                val items = receiver as List<*>
                // Adds one row per list entry. Each row gets the full list, its own index, the
                // constructor's callback and its flag.
                scope.items(items.size, itemContent = FriendItemsContent(
                        items as List<Any>,
                        receiver1 as Function1<Int, kotlin.Unit>,
                        receiver2
                    )
                )
            }
        }
        return kotlin.Unit
    }

}
