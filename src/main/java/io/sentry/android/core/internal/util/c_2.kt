/*
 * The tournament detail screen's use case that creates the game session of a tournament entry (the
 * DI graph fills its repository, a) and returns the session id; any failure gives an empty string.
 */
package io.sentry.android.core.internal.util

import app.auth.GameRepository
import app.billing.SuccessResponse
import com.fenvetra.battlebucks.data.dto.request_body.CreateGameSessionRequest
import com.fenvetra.battlebucks.data.dto.response_body.BaseResponse
import com.fenvetra.battlebucks.data.dto.response_body.GameSessionResponseData

class c_2 {
    var a: GameRepository? = null

    suspend fun execute(gameId: String, tournamentId: String): String {
        val result = a!!.createGameSession(CreateGameSessionRequest(gameId, tournamentId = tournamentId))
        return if (result is SuccessResponse<*>) {
            ((result.data as BaseResponse<*>).data as GameSessionResponseData).id
        } else {
            ""
        }
    }
}
