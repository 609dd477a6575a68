/*
 * Defers a session load; invoke returns the game API's result unchanged.
 */
package app.auth

class SessionLoadLambda(
    private val repository: GameRepository
) : Lambda {
    override suspend fun invoke(): Any? = repository.gameApi.loadSession()
}
