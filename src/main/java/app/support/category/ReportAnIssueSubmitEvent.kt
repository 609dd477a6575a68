/*
 * Submit tap of the report-an-issue popup.
 */
package app.support.category

object ReportAnIssueSubmitEvent : ReportAnIssueEvent()

/** Empties the popup's form again. */
object ResetReportAnIssueEvent : ReportAnIssueEvent()
