/*
 * Immutable settings screen state holding one nullable bottom-sheet value.
 */
package settings

data class SettingScreenState(
    val bottomSheet: Any?,
)
