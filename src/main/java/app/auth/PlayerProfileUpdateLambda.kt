/*
 * A suspend function object that sends the captured profile update through userApi each time it is
 * invoked.
 */
package app.auth

import com.fenvetra.battlebucks.data.dto.request_body.PlayerProfileUpdate

class PlayerProfileUpdateLambda(val api: UserRepository, val update: PlayerProfileUpdate) :
    suspend () -> Any? {
    override suspend fun invoke() = api.userApi.updateProfile(update)
}
