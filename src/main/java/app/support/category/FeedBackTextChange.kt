/*
 * Event that carries the latest text typed into the report description.
 */
package app.support.category

data class FeedBackTextChange(val text: String) : ReportAnIssueEvent()
