/*
 * The settings screen's bottom sheets (SettingScreenState.bottomSheet; null when none is up): the
 * logout confirmation, the delete-account question and its final confirmation, and the report
 * form.
 */
package settings

enum class BottomSheetState {
    LOGOUT,
    DELETE_ACCOUNT,
    DELETE_ACCOUNT_CONFIRM,
    REPORT_ISSUE,
}
