/*
 * Fetches home data for the stored user by passing that user's id to the home API's e().
 */
package app.auth

class UserHomeLambda(private val repository: HomeRepository) : Lambda {
    override suspend fun invoke(): Any? {
        val request = repository.sharedPrefUtils.getUser()
        // If no user is stored, the safe call yields null and toString() turns it into the text
        // "null", which is then sent as the id.
        val userId = request?.id.toString()
        return repository.homeApi.e(userId)
    }
}
