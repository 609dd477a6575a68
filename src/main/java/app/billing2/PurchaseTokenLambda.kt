/*
 * Sends the given token to the owner's user repository through FcmTokenUpdateLambda, wrapped in
 * runSuspendCatching.
 */
package app.billing2

import app.auth.FcmTokenUpdateLambda

public class PurchaseTokenLambda(private val token: String,
  private val owner: SolmeNoViewModel,) : suspend () -> Any? {
  public override suspend fun invoke(): Any? {
    val f = owner.userRepository
    return f.runSuspendCatching(FcmTokenUpdateLambda(f, token))
  }
}
