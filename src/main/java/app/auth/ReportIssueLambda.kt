/*
 * Defers a userApi.reportIssue call with the captured request until invoke runs.
 */
package app.auth

import com.fenvetra.battlebucks.data.dto.request_body.ReportIssueRequest

class ReportIssueLambda(val api: UserRepository, val request: ReportIssueRequest) :
    suspend () -> Any? {
    override suspend fun invoke() = api.userApi.reportIssue(request)
}
