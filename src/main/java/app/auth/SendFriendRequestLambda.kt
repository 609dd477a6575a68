/*
 * Wraps the captured friend id in a SendFriendRequest body and sends it through the friend API,
 * returning the API's result.
 */
package app.auth

import com.fenvetra.battlebucks.data.dto.request_body.SendFriendRequest

internal class SendFriendRequestLambda(
  private val `this$0`: FriendNemesisRepository,
  private val `$friendId`: String
) {
  public suspend
      operator fun invoke(): Any? {
    val request = SendFriendRequest(`$friendId`)
    return `this$0`.friendNemesisApi.sendFriendRequest(request)
  }
}
