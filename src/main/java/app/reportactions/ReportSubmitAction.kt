/*
 * The report sheet's details submit (kind 4): sends the typed text, or the hint when nothing was
 * typed.
 */
package app.reportactions

import app.shared.BattleUiEvent

class ReportSubmitAction(private val kind: Int, private val hint: String, private val onEvent: (Any?) -> Unit) : (String) -> Unit {
    override fun invoke(text: String) {
        when (kind) {
            4 -> onEvent(BattleUiEvent.ReportDetails(text.ifBlank { hint }))
            else -> throw IllegalStateException("ReportSubmitAction kind $kind")
        }
    }
}
