/*
 * Wraps one suspending home API call, a(), so it can be invoked like a function.
 */
package app.auth

class HomeRequestLambda(private val repository: HomeRepository) : Lambda {
    override suspend fun invoke(): Any? {
        return repository.homeApi.a()
    }
}
