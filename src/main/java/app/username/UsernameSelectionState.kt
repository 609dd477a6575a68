/*
 * Immutable snapshot of the username screen, replaced whole through copy.
 */
package app.username

import login.ButtonState

data class UsernameSelectionState(
    val username: String,
    val usernameError: String?,
    val processingUsername: Boolean,
    val buttonState: ButtonState,
)
