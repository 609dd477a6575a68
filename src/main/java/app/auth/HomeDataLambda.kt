/*
 * Wraps the home API's f() call so it can be invoked like a function.
 */
package app.auth

class HomeDataLambda(private val repository: HomeRepository) {
    suspend operator fun invoke(): Any? {
        return repository.homeApi.f()
    }
}
