/*
 * Suspending call returning the season stats property of the user API.
 */
package app.auth

internal class SeasonStatsFetchLambda(private val `this$0`: UserRepository) : Lambda {
  public override suspend fun invoke(): Any? {
    return `this$0`.userApi.getUserSeasonStats()
  }
}

/** The name the dashboard's season stats fetch (app.loading.RefreshLambda) gives this call. */
internal typealias ApiOLambda = SeasonStatsFetchLambda
