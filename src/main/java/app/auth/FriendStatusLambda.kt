/*
 * Suspending call fetching friend status from the API for the captured status string.
 */
package app.auth

internal class FriendStatusLambda(
  private val `this$0`: FriendNemesisRepository,
  private val `$status`: String
) {
  public suspend
      operator fun invoke(): Any? {
    return `this$0`.friendNemesisApi.getFriendshipStatus(`$status`)
  }
}
