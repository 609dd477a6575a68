/*
 * Wraps the repository API's b() call so it can be invoked like a function.
 */
package app.auth

class UserRepositoryLambda(private val repository: FriendNemesisRepository) {
    suspend operator fun invoke(): Any? {
        return repository.api.b()
    }
}
