package login

/**
 * State of the email login screen.
 * @property [email] The email entered by the user.
 * @property [buttonState] State of the get-OTP button.
 * @property [error] Error message to show, if any.
 * @property [cooldownDuration] Cooldown duration, if any.
 */
data class UserLoginState(
    val email: String = "",
    val buttonState: ButtonState = ButtonState.Success,
    val error: String? = null,
    val cooldownDuration: Int? = null
)
