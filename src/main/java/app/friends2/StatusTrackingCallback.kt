/*
 * Turns the outcome of a friend request status call into an analytics event, with the branch
 * picked by the case index fixed at construction. Each branch casts the result to its expected
 * type and tracks the user's id with status true or false.
 */
package app.friends2

import com.fenvetra.battlebucks.data.dto.response_body.User
import unnamed.ErrorResponse

class StatusTrackingCallback(
    private val viewModel: FriendRequestsViewModel,
    private val user: User,
    private val caseIndex: Int
) : (Any?) -> Unit {
    // Cases 0 and 2 receive a success flag, the others receive an error response.
    override fun invoke(result: Any?) {
        // A result of the wrong type for its case makes the cast throw ClassCastException before
        // anything is tracked.
        when (caseIndex) {
            0 -> {
                result as Boolean
                viewModel.analyticsService.track("app_friend_request_status_api_success", mapOf("user_id" to user.id, "status" to true))
            }
            1 -> {
                result as ErrorResponse
                viewModel.analyticsService.track("app_friend_request_status_api_success", mapOf("user_id" to user.id, "status" to false))
            }
            2 -> {
                result as Boolean
                viewModel.analyticsService.track("app_friend_request_status_api_success", mapOf("user_id" to user.id, "status" to true))
            }
            else -> {
                result as ErrorResponse
                viewModel.analyticsService.track("app_friend_request_status_api_success", mapOf("user_id" to user.id, "status" to false))
            }
        }
    }
}
