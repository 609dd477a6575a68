/*
 * A reason picked in the report sheet: the screen's event callback gets the reason with the
 * report it belongs to, and the navigation callback the same event to move to the next step.
 */
package app.reasons

import app.report.ReportSheetState
import app.shared.BattleUiEvent

class ReasonClickAction(
    private val onEvent: (Any?) -> Unit,
    private val reportState: ReportSheetState,
    private val onNavigate: (Any?) -> Unit,
) : (String) -> Unit {
    override fun invoke(reason: String) {
        val event = BattleUiEvent.ReasonSelected(reason, reportState)
        onEvent(event)
        onNavigate(event)
    }
}
