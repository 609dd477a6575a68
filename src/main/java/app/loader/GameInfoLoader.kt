/*
 * Creates a game session for a friendly 1v1 challenge against one opponent in the given game and
 * mode and returns the new session's id; any failure gives an empty string.
 */
package app.loader

import app.auth.GameRepository
import app.billing.SuccessResponse
import com.fenvetra.battlebucks.data.dto.request_body.CreateGameSessionRequest
import com.fenvetra.battlebucks.data.dto.response_body.BaseResponse
import com.fenvetra.battlebucks.data.dto.response_body.GameSessionResponseData

class GameInfoLoader(private val gameRepository: GameRepository) {
    suspend operator fun invoke(gameId: String, gameModeId: String, opponentUserId: String): String? {
        val result = gameRepository.createGameSession(
            CreateGameSessionRequest(gameId, gameModeId, opponentUserIds = listOf(opponentUserId))
        )
        return if (result is SuccessResponse<*>) {
            ((result.data as BaseResponse<*>).data as GameSessionResponseData).id
        } else {
            ""
        }
    }
}
