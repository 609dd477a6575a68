/*
 * What the user did on a battle screen, as the screens' click and input actions hand it to their
 * callbacks (EventAction, EventWithArgAction, the sheet, challenge and report actions): each
 * value names one control of BattleScreenContent, with the value that control carries.
 */
package app.shared

import app.challenge.ChallengeUiState
import app.report.ReportSheetState

sealed class BattleUiEvent {
    /** The "Division" label of the challenge header. */
    object DivisionClick : BattleUiEvent()
    /** The challenge card's main button. */
    object ChallengeCardClick : BattleUiEvent()
    /** The bottom bar's first and second buttons. */
    object BarPrimaryClick : BattleUiEvent()
    object BarSecondaryClick : BattleUiEvent()
    /** The access code the challenge card was opened with. */
    data class CodeEntered(val code: String) : BattleUiEvent()
    /** Join the challenge after the entry-fee dialog, or start it from the card. */
    data class JoinChallenge(val challenge: ChallengeUiState) : BattleUiEvent()
    data class StartChallenge(val challenge: ChallengeUiState) : BattleUiEvent()
    /** The exit and leave dialogs were confirmed or dismissed. */
    object ExitBattle : BattleUiEvent()
    object LeaveBattle : BattleUiEvent()
    object DialogDismissed : BattleUiEvent()
    /** The no-internet screen's retry. */
    object Retry : BattleUiEvent()
    /** An entry of the friends feed. */
    data class FeedItemClick(val item: String) : BattleUiEvent()
    /** The report sheet: close it, pick a reason, type details, pick an entry, go back, send. */
    object CloseReport : BattleUiEvent()
    data class ReasonSelected(val reason: String, val report: ReportSheetState) : BattleUiEvent()
    data class ReportDetails(val text: String) : BattleUiEvent()
    data class ReportDetailsChanged(val text: String) : BattleUiEvent()
    data class ReportItemSelected(val item: Any?) : BattleUiEvent()
    object ReportChangeSelection : BattleUiEvent()
    object ReportBack : BattleUiEvent()
    data class SubmitReport(val report: ReportSheetState) : BattleUiEvent()
}
