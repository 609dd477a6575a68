/*
 * After the code is verified, saves the new phone number to the player's profile; the result goes
 * to OtpResultHandler kind 4.
 */
package app.phoneotp

import com.fenvetra.battlebucks.data.dto.request_body.UserPhoneUpdateRequest

class SubmitOtpCoroutine(private val owner: OtpViewModel, private val phone: String) : suspend () -> Any? {
    override suspend fun invoke(): Any? = owner.userRepository.updateProfile(UserPhoneUpdateRequest(phone))
}
