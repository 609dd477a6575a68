/*
 * The report sheet's two closing actions: kind 14 (onEvent, haptics, view) closes the sheet with
 * a haptic tick; kind 15 (scope, onNavigate, report) sends the confirmed report in the screen's
 * scope.
 */
package app.reportactions

import android.view.View
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import app.report.ReportSheetState
import app.shared.BattleUiEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ReportAction(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            14 -> {
                (second as HapticFeedback).performHapticFeedback(HapticFeedbackType.LongPress)
                (first as (Any?) -> Unit)(BattleUiEvent.CloseReport)
            }
            15 -> {
                val onNavigate = second as (Any?) -> Unit
                (first as CoroutineScope).launch { onNavigate(BattleUiEvent.SubmitReport(third as ReportSheetState)) }
            }
            else -> throw IllegalStateException("ReportAction kind $kind")
        }
    }
}
