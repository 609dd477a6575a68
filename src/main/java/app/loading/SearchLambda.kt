/*
 * Fetches a user by the session's userId as text; the cast throws for other repository types.
 */
package app.loading

import app.auth.AuthRepositoryImpl

class SearchLambda(private val owner: WalletViewModel) {
    suspend operator fun invoke() =
        (owner.authRepository as AuthRepositoryImpl).fetchUser(owner.sessionManager.userId().toString())
}
