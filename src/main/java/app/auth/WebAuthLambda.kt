/*
 * Defers web authentication: invoke wraps the token in a WebAuthRequest and returns the auth API's
 * reply.
 */
package app.auth

import com.fenvetra.battlebucks.data.dto.request_body.WebAuthRequest

class WebAuthLambda(
    private val repository: AuthRepositoryImpl,
    private val token: String
) : Lambda {
    override suspend fun invoke(): Any? = repository.authApi.webAuth(WebAuthRequest(token))
}
