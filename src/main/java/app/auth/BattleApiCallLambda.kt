/*
 * Suspend callable that returns the game API's battle data unchanged.
 */
package app.auth

class BattleApiCallLambda(private val repository: GameRepository) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val res = repository.gameApi.getBattleData()
        return res
    }
}
