/*
 * Fetches the user whose id the owner's shared preferences hold, via the auth repository cast to
 * AuthRepositoryImpl.
 */
package app.billing2

import app.auth.AuthRepositoryImpl

public class UserIdLookupLambda(private val owner: SolmeNoViewModel) : suspend () -> Any? {
  public override suspend fun invoke(): Any? {
    val k = owner.authRepository
    val s = "${owner.sharedPrefUtils.userId()}"
    return (k as AuthRepositoryImpl).fetchUser(s)
  }
}
