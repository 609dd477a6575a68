/*
 * Suspending call returning the season stats property of the user API.
 */
package app.auth

internal class SeasonStatsFetchLambda(private val `this$0`: UserRepository) {
  public suspend
      operator fun invoke(): Any? {
    return `this$0`.userApi.getUserSeasonStats()
  }
}
