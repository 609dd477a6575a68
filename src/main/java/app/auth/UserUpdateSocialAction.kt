/*
 * Holds a social-profile update request and sends it through the repository's user API when
 * invoked.
 */
package app.auth

import com.fenvetra.battlebucks.data.dto.request_body.UserUpdateSocialRequest

class UserUpdateSocialAction(
    private val repository: UserRepository,
    private val request: UserUpdateSocialRequest
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? = repository.userApi.updateSocial(request)
}
