/*
 * After a code sent to a new number is verified on the phone screen, saves that number to the
 * player's profile (PUT player/update-player); PhoneOtpCallbacks kind 0 takes the updated profile.
 */
package app.userprofile

import com.fenvetra.battlebucks.data.dto.request_body.UserPhoneUpdateRequest

class UpdatePhoneLambda(private val viewModel: PhoneAuthViewModel, private val phone: String) {
    suspend operator fun invoke(): Any? = viewModel.userProfileRepository.updateProfile(UserPhoneUpdateRequest(phone))
}
