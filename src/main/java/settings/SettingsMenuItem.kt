/*
 * The settings menu's entries whose taps SettingsMenuClickHandler acts on: the privacy policy,
 * the terms and conditions and reporting an issue.
 */
package settings

enum class SettingsMenuItem {
    PRIVACY_POLICY,
    TERMS_CONDITIONS,
    REPORT_ISSUE,
}
