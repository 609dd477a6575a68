/*
 * Suspending call returning the friends list from the friend API.
 */
package app.auth

internal class FriendsFetchLambda(private val `this$0`: FriendNemesisRepository) {
  public suspend
      operator fun invoke(): Any? {
    return `this$0`.friendNemesisApi.getFriendList()
  }
}
