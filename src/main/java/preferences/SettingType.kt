/*
 * The settings screen's entries, numbered as FriendsLazyContentBuilder's settings click handler
 * (kind 1, also named SettingsItem) reads them: the sound row is ordinal 4 and deleting the
 * account ordinal 5. SettingTypeOrdinalMap numbers the listed rows for their labels (LOGOUT is the
 * screen's own button, not a row), and SettingsMenuClickHandler (also through MultiActionLambda
 * kind 10) acts on the policy, terms and report rows.
 */
package preferences

enum class SettingType {
    PRIVACY_POLICY,
    TERM_AND_CONDITION,
    REPORT_AN_ISSUE,
    LOGOUT,
    SOUND_SETTING,
    DELETE_ACCOUNT,
}
