/*
 * Calls fetchLatest on the home API and returns its result unchanged.
 */
package app.auth

class FetchLatestLambda(
    private val repository: HomeRepository
) {
    suspend operator fun invoke() = repository.homeApi.fetchLatest()
}
