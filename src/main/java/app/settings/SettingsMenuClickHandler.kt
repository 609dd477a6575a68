/*
 * Turns a tapped settings menu item into side effects by acting as a callback from
 * SettingsMenuItem to Unit. For privacy policy, terms and report issue, it first sends
 * AnalyticsBuilder(1) and a named TrackEvent to eventSink, then performs the action. The two
 * policy items start their stored intents through context. Report issue posts a bottom-sheet
 * change to reportSink and starts issue-report preparation in a coroutine. Any other item does
 * nothing.
 */
package app.settings

import android.content.Context
import android.content.Intent
import app.base.AnalyticsBuilder
import app.base.TrackEvent
import app.core.ApplicationScope
import settings.ChangeBottomSheet
import settings.ReportIssueSource
import kotlinx.coroutines.launch
import settings.SettingsMenuItem
import viewmodel.SettingsViewModel

class SettingsMenuClickHandler(
    private val eventSink: (Any) -> Unit,
    private val context: Context,
    private val termsIntent: Intent,
    private val reportSink: (Any) -> Unit,
    private val scope: ApplicationScope,
    private val privacyIntent: Intent,
    private val viewModel: SettingsViewModel
) : Function1<SettingsMenuItem, Unit> {
    /**
     * Analytics events are sent before each action, so they have already gone out even if
     * startActivity throws.
     */
    override fun invoke(item: SettingsMenuItem) {
        when (item) {
              SettingsMenuItem.PRIVACY_POLICY -> {
                  eventSink(AnalyticsBuilder(1))
                  eventSink(TrackEvent("app_setting_privacy_policy_btn_clicked"))
                  context.startActivity(privacyIntent)
              }

              SettingsMenuItem.TERMS_CONDITIONS -> {
                  eventSink(AnalyticsBuilder(1))
                  eventSink(TrackEvent("app_setting_terms_conditions_btn_clicked"))
                  context.startActivity(termsIntent)
              }
              SettingsMenuItem.REPORT_ISSUE -> {
                  eventSink(AnalyticsBuilder(1))
                  eventSink(TrackEvent("app_setting_report_issue_btn_clicked"))
                  reportSink(ChangeBottomSheet(ReportIssueSource.SETTINGS))
                  // The launch does not wait, so invoke returns before prepareIssueReport
                  // finishes, and the sheet request is always sent before that work starts.
                  scope.launch { SuspendCallLambdaK(viewModel) }
              }

            else -> {}
        }
    }
}
