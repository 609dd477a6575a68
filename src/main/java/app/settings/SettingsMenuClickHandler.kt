/*
 * Turns a tapped settings menu item into side effects by acting as a callback from
 * SettingType to Unit. For privacy policy, terms and report issue, it first sends
 * AnalyticsBuilder(1) and a named TrackEvent to eventSink, then performs the action. The two
 * policy items start their stored intents through context. Report issue posts a bottom-sheet
 * change to reportSink and expands the sheet in a coroutine. Any other item does nothing.
 */
package app.settings

import android.content.Context
import android.content.Intent
import app.base.AnalyticsBuilder
import app.base.TrackEvent
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import preferences.SettingType
import settings.BottomSheetState
import settings.ChangeBottomSheet
import kotlinx.coroutines.launch

class SettingsMenuClickHandler(
    private val eventSink: (Any) -> Unit,
    private val context: Context,
    private val termsIntent: Intent,
    private val reportSink: (Any) -> Unit,
    private val scope: CoroutineScope,
    private val privacyIntent: Intent,
    private val sheetState: SheetState
) : Function1<SettingType, Unit> {
    /**
     * Analytics events are sent before each action, so they have already gone out even if
     * startActivity throws.
     */
    override fun invoke(item: SettingType) {
        when (item) {
              SettingType.PRIVACY_POLICY -> {
                  eventSink(AnalyticsBuilder(1))
                  eventSink(TrackEvent("app_setting_privacy_policy_btn_clicked"))
                  context.startActivity(privacyIntent)
              }

              SettingType.TERM_AND_CONDITION -> {
                  eventSink(AnalyticsBuilder(1))
                  eventSink(TrackEvent("app_setting_terms_conditions_btn_clicked"))
                  context.startActivity(termsIntent)
              }
              SettingType.REPORT_AN_ISSUE -> {
                  eventSink(AnalyticsBuilder(1))
                  eventSink(TrackEvent("app_setting_report_issue_btn_clicked"))
                  reportSink(ChangeBottomSheet(BottomSheetState.REPORT_ISSUE))
                  // The launch does not wait, so invoke returns before the sheet is expanded,
                  // and the sheet request is always sent before that.
                  scope.launch(block = SuspendCallLambdaK(sheetState))
              }

            else -> {}
        }
    }
}
