/*
 * Defers sending the given token, wrapped as FcmToken, through the repository's userApi until
 * invoke is called.
 */
package app.auth

import com.fenvetra.battlebucks.data.dto.request_body.FcmToken

class FcmTokenUpdateLambda(val api: UserRepository, val token: String) :
    suspend () -> Any? {
    override suspend fun invoke() = api.userApi.addFcmToken(FcmToken(token))
}
