/*
 * Wraps the repository API's g() call so it can be invoked like a function.
 */
package app.auth

class UserRepositoryFetchLambda(private val repository: FriendNemesisRepository) {
    suspend operator fun invoke(): Any? {
        return repository.api.g()
    }
}
