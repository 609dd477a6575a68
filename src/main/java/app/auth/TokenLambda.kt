/*
 * Passes the stored token and key, in that order, to the repository API's h().
 */
package app.auth

class TokenLambda(
    private val repository: FriendNemesisRepository,
    private val token: String,
    private val key: String
) {
    suspend operator fun invoke(): Any? {
        return repository.api.h(token, key)
    }
}
