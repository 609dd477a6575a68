/*
 * Suspend callable that fetches one page from the game API for a key, offset and limit, and
 * returns the raw response.
 */
package app.auth

class RequestWithParamsLambda(
    private val repository: GameRepository,
    private val key: String,
    private val offset: Int,
    private val limit: Int
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val res = repository.gameApi.fetchPage(
            key, offset, limit)
        return res
    }
}
