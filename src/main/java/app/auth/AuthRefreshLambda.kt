/*
 * Defers a session refresh; invoke returns the auth API's result unchanged.
 */
package app.auth

class AuthRefreshLambda(
    private val repository: AuthRepositoryImpl
) : Lambda {
    override suspend fun invoke(): Any? = repository.authApi.refreshSession()
}
