/*
 * Immutable settings screen state holding one nullable bottom-sheet value.
 */
package settings

import app.util4.AppUtils

data class SettingScreenState(
    val bottomSheet: AppUtils?,
)
