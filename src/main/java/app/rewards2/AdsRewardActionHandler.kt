/*
 * Turns request failures and results into view-model effects. The view model creates one handler
 * per request with a fixed type: 2 for the reward fetch and 1 for claims. It works directly on the
 * view model's state flow, analytics and effects and returns nothing.
 */
package app.rewards2

import Pe.a0_2
import androidx.lifecycle.viewModelScope
import app.base.ShowToast
import unnamed.ErrorResponse
import com.fenvetra.battlebucks.data.dto.response_body.BaseResponse
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Request callback of the ads reward screen: [type] 0 applies wallet data,
 * 1 reports a failed reward claim, any other value stops the loading state.
 */
class AdsRewardActionHandler(
    private val viewModel: AdsRewardViewModel,
    private val type: Int
): Function1<Any?, Unit> {

    override fun invoke(it: Any?): Unit = when (type) {
        0 -> {
            // Unchecked cast: anything other than a BaseResponse throws ClassCastException here.
            val walletData = it as BaseResponse<*>
            with(viewModel) {
                viewModelScope.launch(a0_2.c) {
                    applyResponse(walletData)
                }
            }

            Unit
        }

        1 -> {
            // error_type falls back to the message when the server sends no type, so the event
            // always has a value there. isLoading is left as it was on this path.
            val error = it as ErrorResponse
            with(viewModel) {
                analyticsService.track(
                    "app_ad_reward_claim_api_failed",
                    mapOf(
                        "error_code" to error.statusCode,
                        "error_type" to (error.errorType ?: error.errorMessage),
                        "error_message" to error.errorMessage
                    )
                )
                sendEffect(ShowToast("Failed", false))
            }

            Unit
        }

        else -> {
            with(viewModel) {
                // Only the loading flag changes; any earlier error text is carried over as it is.
                _uiState.update { state ->
                    state.copy(
                        isLoading = false,
                        error = state.error
                    )
                }
            }

            Unit
        }
    }
}
