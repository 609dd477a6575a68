/*
 * The report-an-issue form (the settings screen's report sheet): the categories to pick one from,
 * the description field with its error, and the submit button, all handing on to
 * ReportIssueViewModel's events; once the report is sent it thanks the user instead. Leaving the
 * sheet resets the form (ResetReportAnIssueEvent).
 */
package app.support.category

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.base.UserEvents
import app.callbacks3.asEventDispatch
import app.ui.InputActionMapper

/** The categories in the order the form lists them. */
private val categories = listOf(
    AccountSecurityCategory.INSTANCE, BillingCategory.INSTANCE, GamePlayCategory.INSTANCE,
    PolicyViolationCategory.INSTANCE, OtherCategory.INSTANCE,
)

@Composable
fun ReportIssueForm(viewModel: ReportIssueViewModel = hiltViewModel()) {
    val state = viewModel.stateHolder.collectAsState().value
    val onEvent: (Any) -> Unit = { viewModel.onEvent(it as ReportAnIssueEvent) }
    val onUserEvent: (Any) -> Unit = { viewModel.onUserEvents(it as UserEvents) }
    DisposableEffect(viewModel) { onDispose { viewModel.onEvent(ResetReportAnIssueEvent) } }
    if (state.reportSubmitted) {
        Text("Thank you, your report was sent.")
        return
    }
    Column {
        val onCategory = viewModel.asEventDispatch(8, onEvent)
        for (category in categories) {
            val mark = if (category == state.issueType) "(x) " else "( ) "
            Text(mark + category.label, Modifier.fillMaxWidth().clickable { onCategory(category) })
        }
        val onText = InputActionMapper(onUserEvent, onEvent, 3)
        TextField(state.feedBackText, { onText(it) }, label = { Text("Describe the issue") })
        state.feedBackTextError?.let { Text(it) }
        if (state.buttonLoading) CircularProgressIndicator() else Button({ onEvent(ReportAnIssueSubmitEvent) }) { Text("SUBMIT") }
    }
}
