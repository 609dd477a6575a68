/*
 * Event that carries a newly chosen ReportCategory for the issue report.
 */
package app.support.category

data class ChangeIssueType(val issueType: ReportCategory) : ReportAnIssueEvent()
