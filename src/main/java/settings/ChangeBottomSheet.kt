/*
 * Carries a nullable bottom-sheet value as a ResendOtpEvent subtype.
 */
package settings

import app.util4.AppUtils

data class ChangeBottomSheet(
    val bottomSheet: AppUtils?,
) : ResendOtpEvent()
