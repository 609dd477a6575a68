/*
 * The report sheet's back button (kind 23): one step back.
 */
package app.reportback

import app.shared.BattleUiEvent

class ReportBackAction(private val kind: Int, private val onNavigate: (Any?) -> Unit) : () -> Unit {
    override fun invoke() {
        when (kind) {
            23 -> onNavigate(BattleUiEvent.ReportBack)
            else -> throw IllegalStateException("ReportBackAction kind $kind")
        }
    }
}
