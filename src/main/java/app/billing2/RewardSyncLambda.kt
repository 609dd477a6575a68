/*
 * Runs FetchSessionAction on the owner's wallet repository via runSuspendCatching, returning that
 * call's result.
 */
package app.billing2

import app.auth.FetchSessionAction

public class RewardSyncLambda(private val owner: SolmeNoViewModel) : suspend () -> Any? {
  public override suspend fun invoke(): Any? {
    val h = owner.walletRepository
    return h.runSuspendCatching(FetchSessionAction(h))
  }
}
