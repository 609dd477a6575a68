/*
 * Wraps a session-creation request so that invoking the action sends it through the repository's
 * game API.
 */
package app.auth

import com.fenvetra.battlebucks.data.dto.request_body.CreateGameSessionRequest

class CreateGameSessionAction(
    private val repository: GameRepository,
    private val request: CreateGameSessionRequest
) {
    suspend operator fun invoke() = repository.gameApi.createGameSession(request)
}
