/*
 * Calls fetchAll on the home API and returns its result unchanged.
 */
package app.auth

class FetchAllLambda(
    private val repository: HomeRepository
) : Lambda {
    override suspend fun invoke() = repository.homeApi.fetchAll()
}
