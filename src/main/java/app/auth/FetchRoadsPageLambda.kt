/*
 * Requests one page of roads, and a null query is sent as an empty string.
 */
package app.auth

class FetchRoadsPageLambda(
    private val repository: SolmeNoRepository,
    private val query: String?,
    private val page: Int,
    private val pageSize: Int
) {
    suspend operator fun invoke() = repository.solmeNoApi.getRoadsPage(query ?: "", page, pageSize)
}
