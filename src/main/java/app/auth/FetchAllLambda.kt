/*
 * Calls fetchAll on the home API and returns its result unchanged.
 */
package app.auth

class FetchAllLambda(
    private val repository: HomeRepository
) {
    suspend operator fun invoke() = repository.homeApi.fetchAll()
}
