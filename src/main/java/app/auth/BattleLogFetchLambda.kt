/*
 * Suspending call fetching one page of the battle log, passing the captured limit, page and mode
 * straight to the user API.
 */
package app.auth

internal class BattleLogFetchLambda(
  private val `this$0`: UserRepository,
  private val `$limit`: Int,
  private val `$page`: Int,
  private val `$mode`: String
) {
  public suspend
      operator fun invoke(): Any? {
    return `this$0`.userApi.getBattleLog(`$limit`, `$page`, `$mode`)
  }
}
