/*
 * The rows of the settings screen, in the order it lists them; SettingTypeOrdinalMap numbers
 * them for the row's click.
 */
package preferences

enum class SettingType {
    SOUND_SETTING,
    PRIVACY_POLICY,
    TERM_AND_CONDITION,
    REPORT_AN_ISSUE,
    DELETE_ACCOUNT,
}
