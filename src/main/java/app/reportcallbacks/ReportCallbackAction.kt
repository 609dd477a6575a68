/*
 * The report sheet's input callbacks: kind 24 the details text as it is typed, 25 the entry picked
 * in the selection step, 26 going back to change the selection from the confirm step.
 */
package app.reportcallbacks

import app.shared.BattleUiEvent

class ReportCallbackAction(private val kind: Int, private val onNavigate: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        onNavigate(
            when (kind) {
                24 -> BattleUiEvent.ReportDetailsChanged(value as String)
                25 -> BattleUiEvent.ReportItemSelected(value)
                26 -> BattleUiEvent.ReportChangeSelection
                else -> throw IllegalStateException("ReportCallbackAction kind $kind")
            },
        )
    }
}
