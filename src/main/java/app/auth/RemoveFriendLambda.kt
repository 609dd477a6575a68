/*
 * Suspending call that removes a friend through the API, forwarding the captured friend id and
 * status.
 */
package app.auth

internal class RemoveFriendLambda(
  private val `this$0`: FriendNemesisRepository,
  private val `$friendId`: String,
  private val `$status`: String
) {
  public suspend
      operator fun invoke(): Any? {
    return `this$0`.friendNemesisApi.removeFriend(`$friendId`, `$status`)
  }
}
