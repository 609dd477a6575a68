/*
 * A UiHelpers value whose user is optional and defaults to null.
 */
package app.eltavan

import app.ui.screens.UiHelpers
import com.fenvetra.battlebucks.data.dto.response_body.User

data class ReportUser( val user: User? = null) : UiHelpers()
