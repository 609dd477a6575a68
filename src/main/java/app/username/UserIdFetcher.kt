/*
 * Fetches the user for the stored auth key, casting the repository, which throws for other
 * implementations.
 */
package app.username

import app.auth.AuthRepositoryImpl

class UserIdFetcher(private val viewModel: UsernameSelectionViewModel) : suspend () -> Any {

    override suspend fun invoke(): Any {
        val currentUserId = viewModel.sharedPrefUtils.getAuthKey().toString()
        return (viewModel.authRepository as AuthRepositoryImpl).fetchUser(currentUserId)
    }
}
