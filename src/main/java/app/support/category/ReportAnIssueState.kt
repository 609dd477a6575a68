/*
 * Immutable snapshot of the report form that ReportIssueViewModel copies on each event.
 */
package app.support.category

data class ReportAnIssueState(
    val feedBackText: String,
    val buttonLoading: Boolean,
    val issueType: ReportCategory?,
    val feedBackTextError: String?,
    val reportSubmitted: Boolean
)
