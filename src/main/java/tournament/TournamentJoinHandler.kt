/*
 * Handles tournament request responses for TournamentDetailViewModel, and kind picks the case.
 * Kind 0 passes a successful join response to wallet syncing. Kind 1 reports a failed entry and
 * re-enables the entry button. Kind 2 records a failed ranking request. Any other value ends
 * loading with the error message. Each case casts its argument, so the caller must pair kind with
 * the matching response type.
 */
package tournament

import androidx.lifecycle.viewModelScope
import app.base.ShowToast
import com.fenvetra.battlebucks.data.dto.response_body.BaseResponse
import kotlinx.coroutines.launch
import unnamed.ErrorResponse

class TournamentJoinHandler(
    val receiver: TournamentDetailViewModel,
    val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Unit {
        when (kind) {
            0 -> {
                val response = p1 as BaseResponse<*>
                // syncWallet runs in its own coroutine that is not awaited, so invoke returns
                // before the wallet is synced.
                receiver.viewModelScope.launch {
                    receiver.syncWallet(response)
                    return@launch
                }
                return Unit
            }

            1 -> {
                val error = p1 as ErrorResponse
                val message = error.errorMessage
                receiver.sendEffect(ShowToast(message, false))
                val uiState = receiver._uiState
                // When tournament data is missing, both the id and the name become the text
                // "null".
                val tournamentIdValue = uiState.value.tournamentData?.id.toString()
                val tournamentNameValue = uiState.value.tournamentData?.name.toString()
                val reasonValue = error.errorMessage
                val statusCodeValue = error.statusCode.toString()
                receiver.analytics.track(
                    "app_tournament_entry_api_failed",
                    mapOf(
                        "tournament_id" to tournamentIdValue,
                        "tournament_name" to tournamentNameValue,
                        "failure_reason" to reasonValue,
                        "error_code" to statusCodeValue
                    )
                )
                // Setting buttonState back to ReadyToEnter lets the user try to enter again after
                // the failure.
                uiState.value = uiState.value.copy(buttonState = ReadyToEnter.INSTANCE)
                return Unit
            }

            // Unlike kind 1, the status code goes into the map without conversion, and no toast or
            // state change follows.
            2 -> {
                val error2 = p1 as ErrorResponse
                receiver.analytics.track(
                    "tournament_ranking_api_failed",
                    mapOf(
                        "tournament_id" to receiver.tournamentId,
                        "failure_reason" to error2.errorMessage,
                        "error_code" to error2.statusCode,
                        "default_ranking_shown" to false
                    )
                )
                return Unit
            }

            else -> {
                val error3 = p1 as ErrorResponse
                val messageValue = error3.errorMessage
                // Both fields change in one assignment, so observers never see the error while
                // isLoading is still true.
                receiver._uiState.value = receiver._uiState.value.copy(isLoading = false, error = messageValue)
                receiver.sendEffect(
                    ShowToast(
                        message = error3.errorMessage,
                        success = false
                    )
                )
                return Unit
            }
        }
    }
}
