/*
 * Holds a phone update request and, when invoked, sends it through the repository's user API.
 */
package app.auth

import com.fenvetra.battlebucks.data.dto.request_body.UserPhoneUpdateRequest

class UserPhoneUpdateAction(
    private val repository: UserRepository,
    private val request: UserPhoneUpdateRequest
) {
    suspend operator fun invoke() = repository.userApi.updatePhone(request)
}
