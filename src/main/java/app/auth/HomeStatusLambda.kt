/*
 * Wraps the home API's h() call so it can be invoked like a function.
 */
package app.auth

class HomeStatusLambda(private val repository: HomeRepository) : Lambda {
    override suspend fun invoke(): Any? {
        return repository.homeApi.h()
    }
}
