/*
 * An immutable UiHelpers value holding a non-null User; equality compares that user.
 */
package app.eltavan

import app.ui.screens.UiHelpers
import com.fenvetra.battlebucks.data.dto.response_body.User

data class RemoveFriend(val user: User) : UiHelpers()
