/*
 * The rows of the settings screen, in the order it lists them; SettingTypeOrdinalMap numbers
 * them for the row's click, and SettingsMenuClickHandler (also through MultiActionLambda kind 10)
 * acts on a tapped one.
 */
package preferences

enum class SettingType {
    SOUND_SETTING,
    PRIVACY_POLICY,
    TERM_AND_CONDITION,
    REPORT_AN_ISSUE,
    DELETE_ACCOUNT,
}
