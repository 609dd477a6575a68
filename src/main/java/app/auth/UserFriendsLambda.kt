/*
 * Suspending call fetching the friends of the captured user id from the API.
 */
package app.auth

internal class UserFriendsLambda(
  private val `this$0`: FriendNemesisRepository,
  private val `$userId`: String
) {
  public suspend
      operator fun invoke(): Any? {
    return `this$0`.api.getUserFriends(`$userId`)
  }
}
