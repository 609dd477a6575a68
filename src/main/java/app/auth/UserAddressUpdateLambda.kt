/*
 * Defers updating the user's address through userApi with the captured request until invoke is
 * called.
 */
package app.auth

import com.fenvetra.battlebucks.data.dto.request_body.UserAddressUpdateRequest

class UserAddressUpdateLambda(
    val api: UserRepository,
    val request: UserAddressUpdateRequest
) : Lambda {
    override suspend fun invoke(): Any? = api.userApi.updateAddress(request)
}
