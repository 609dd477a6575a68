/*
 * Fetches configuration from the auth API, always passing the fixed key "ANDROID".
 */
package app.auth

class FetchAndroidConfigAction(
    private val repository: AuthRepositoryImpl
) : Lambda {
    override suspend fun invoke(): Any? {
        return repository.authApi.getConfig("ANDROID")
    }
}
