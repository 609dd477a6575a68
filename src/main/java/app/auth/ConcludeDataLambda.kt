/*
 * Holds a deferred suspend call that concludes a game through gameApi for userId with data.
 */
package app.auth

import com.fenvetra.battlebucks.data.dto.request_body.ConcludeData

class ConcludeDataLambda(
    val owner: GameRepository,
    val userId: String,
    val data: ConcludeData
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = owner.gameApi.concludeGame(userId, data)
}
