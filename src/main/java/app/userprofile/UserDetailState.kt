/*
 * Immutable profile screen state that the callbacks copy field by field. timer holds the resend
 * cooldown, and dialog may be null or NONE. errorMessage is shown under the address form's fields,
 * and editMode LockedMode keeps the address lines from being edited. A new screen starts empty: no
 * number, no code, idle.
 */
package app.userprofile

import app.model.Address
import formstate.LockedMode
import login.ButtonState
import login.ButtonStateIdle

data class UserDetailState(
    val userAddress: Address? = null,
    val userPhoneNumber: String? = null,
    val isLoading: Boolean = false,
    val updatePhoneButtonState: ButtonState = ButtonStateIdle,
    val updatePhoneError: String? = null,
    val otp: String = "",
    val otpError: String? = null,
    val otpProcessing: Boolean = false,
    val timer: Int = 0,
    val dialog: DialogState? = null,
    val user: UserDetailEntity? = null,
    val paymentMethodList: List<Any> = emptyList(),
    val savedPaymentId: String? = null,
    val errorMessage: String? = null,
    val editMode: LockedMode? = null,
)
