/*
 * Immutable profile screen state that the callbacks copy field by field. timer holds the resend
 * cooldown, and dialog may be null or NONE.
 */
package app.userprofile

import app.model.Address
import login.ButtonState

data class UserDetailState(
    val userAddress: Address?,
    val userPhoneNumber: String?,
    val isLoading: Boolean,
    val updatePhoneButtonState: ButtonState,
    val updatePhoneError: String?,
    val otp: String,
    val otpError: String?,
    val otpProcessing: Boolean,
    val timer: Int,
    val dialog: DialogState?
)
