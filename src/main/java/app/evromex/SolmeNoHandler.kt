/*
 * Handles a request result for SolmeNoViewModel, with kind choosing the path. Kind 0 treats the
 * input as a successful BaseResponse, round-trips each road through SolmeNoEntity, sorts the
 * roads and swaps them into uiState. Every other kind treats the input as an ErrorResponse and
 * sends a ShowToast event carrying its message.
 */
package app.evromex

import app.base.ShowToast
import app.sorting.SolmeNoComparator
import com.fenvetra.battlebucks.data.dto.local_dto.SolmeNoEntity
import com.fenvetra.battlebucks.data.dto.response_body.BaseResponse
import com.fenvetra.battlebucks.data.dto.response_body.SolmeNo
import com.fenvetra.battlebucks.data.dto.response_body.SolmeNoData
import unnamed.ErrorResponse

class SolmeNoHandler(
    private val viewModel: SolmeNoViewModel,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(any: Any?) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if a kind 0 handler receives anything other
                // than a BaseResponse.
                val baseResponse = any as BaseResponse<*>
                val uiState = viewModel.uiState
                // Retry until the state is replaced without a concurrent change in between.
                do {
                    val current = uiState.value
                    val castState = current as SolmeNoState
                    // The mapped list is rebuilt on each retry, so the comparison value and the
                    // new state always come from the same snapshot.
                    val roads = (baseResponse.data as SolmeNoData).battleRoads
                        .map { with(SolmeNoEntity) { with(SolmeNo) { it.toSolmeNoEntity() }.toSolmeNo() } }
                } while (
                    !uiState.compareAndSet(
                        current,
                        castState.copy(
                            battleRoads = roads.sortedWith(SolmeNoComparator(9))
                        )
                    )
                )
            }

            else -> {
                val errorResp = any as ErrorResponse
                errorResp.toString()

                // No state field is changed on failure. The error reaches the user only through
                // the UI event.
                viewModel.sendUiEvent(
                    ShowToast(
                        errorResp.errorMessage,
                        false
                    )
                )
            }
        }
    }
}
