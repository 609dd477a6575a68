/*
 * Drives the report-an-issue popup. onEvent receives each UI event, copies the current
 * ReportAnIssueState with the change and passes the copy to _state.m. A submit with non-empty text
 * builds a ReportIssueRequest and sends it through userProfileRepository.reportIssue inside
 * executeRequest. Analytics events record popup view, submit click, API call, success and failure.
 */
package app.support.category

import Se.d0_2
import Se.j0_2
import Se.x0_2
import app.analytics2.MixpanelTracker
import app.auth.UserRepository
import app.base.BaseViewModel
import com.fenvetra.battlebucks.data.dto.request_body.ReportIssueRequest

class ReportIssueViewModel(
    val userProfileRepository: UserRepository,
    analyticsService: MixpanelTracker
) : BaseViewModel(analyticsService) {

    /**
     * The form starts with empty text, no error, no category selected and nothing submitted.
     */
    private val _state = j0_2.c(
        ReportAnIssueState(
            feedBackText = "",
            buttonLoading = false,
            issueType = null,
            feedBackTextError = null,
            reportSubmitted = false
        )
    )
    /**
     * Submit reads the description back through stateHolder rather than through _state.
     */
    val stateHolder = d0_2(_state)

    init {
        // Track popup viewed
        analyticsService.trackEvent("app_report_issue_popup_viewed", null)
    }

    fun onEvent(reportAnIssueEvent: ReportAnIssueEvent) {
        // Every branch casts _state.value to ReportAnIssueState before copying it. Typing clears
        // feedBackTextError. Reset empties the form but selects OtherCategory.OTHER, unlike the
        // initial null category.
        when (reportAnIssueEvent) {
            is ReportAnIssueSubmitEvent -> {
                // Only an exactly empty string fails this check. No request is sent, and the error
                // stays until the next FeedBackTextChange.
                if ((_state.value as ReportAnIssueState).feedBackText.isEmpty()) {
                    _state.m(null, (_state.value as ReportAnIssueState).copy(
                        feedBackTextError = "Description can't be empty"
                    ))
                } else {
                    // buttonLoading stays true until onFailure clears it. On success it stays set,
                    // and reportSubmitted is raised instead.
                    _state.m(null, (_state.value as ReportAnIssueState).copy(buttonLoading = true))
                    // Use issueType label if selected, otherwise null
                    val reportType = (_state.value as ReportAnIssueState).issueType?.label

                    // The request is built once, before executeRequest, from the state at submit
                    // time. With no category chosen, issueType is null.
                    val requestBody = ReportIssueRequest(
                        description = ((stateHolder.a as x0_2<*>).value as ReportAnIssueState).feedBackText,
                        type = reportType
                    )

                    // Track submit clicked
                    analyticsService.trackEvent("app_report_issue_submit_clicked", null)

                    // Before calling reportIssue, the loading lambda logs the call, sending the
                    // literal text null as issue_type when no category is set.
                    executeRequest(
                        loading = {
                            // Track API called
                            analyticsService.trackEvent("app_report_issue_submit_api_called", mapOf(
                                "issue_type" to ((_state.value as ReportAnIssueState).issueType?.label ?: "null")
                            ))
                            userProfileRepository.reportIssue(requestBody)
                        },
                        ifSuccess = {
                            // Track API success
                            analyticsService.trackEvent("app_report_issue_submit_api_success", null)
                            _state.m(null, (_state.value as ReportAnIssueState).copy(reportSubmitted = true))
                        },
                        onFailure = { error ->
                            // Track API failed
                            analyticsService.trackEvent("app_report_issue_submit_api_failed", mapOf(
                                "failure_reason" to error.errorMessage.toString(),
                                "error_code" to error.statusCode.toString()
                            ))
                            _state.m(null, (_state.value as ReportAnIssueState).copy(buttonLoading = false))
                        }
                    )
                }
            }

            is ChangeIssueType -> {
                // Changing the category leaves the text and any error untouched.
                _state.m(null, (_state.value as ReportAnIssueState).copy(issueType = reportAnIssueEvent.issueType))
            }

            is FeedBackTextChange -> _state.m(null, (_state.value as ReportAnIssueState).copy(
                feedBackText = reportAnIssueEvent.text,
                feedBackTextError = null
            ))

            is ResetReportAnIssueEvent -> _state.m(null, ReportAnIssueState(
                feedBackText = "",
                buttonLoading = false,
                issueType = OtherCategory.INSTANCE,
                feedBackTextError = null,
                reportSubmitted = false)
            )
        }
    }
}
