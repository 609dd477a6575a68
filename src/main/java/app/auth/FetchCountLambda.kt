/*
 * Calls fetchCount on the home API and returns its result unchanged.
 */
package app.auth

class FetchCountLambda(
    private val repository: HomeRepository
) {
    suspend operator fun invoke() = repository.homeApi.fetchCount()
}
