/*
 * Suspend callable that returns the game API's categories response unchanged.
 */
package app.auth

class ApiCallLambda(private val repository: GameRepository) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val res = repository.gameApi.getCategories()
        return res
    }
}
