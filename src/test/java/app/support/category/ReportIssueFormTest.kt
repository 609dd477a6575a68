/*
 * Renders ReportIssueForm over a ReportIssueViewModel whose UserRepository talks to the fixture's
 * server, and drives it with HeadlessCompose taps and typing. Submitting an empty form shows a
 * validation message. Choosing a category, typing a description and submitting leads to the
 * thank-you text once the server answers.
 */
package app.support.category

import android.app.Application
import api.SocialApi
import app.analytics2.MixpanelTracker
import app.auth.UserRepository
import com.fenvetra.battlebucks.data.remote.ServerFixture
import headless.HeadlessCompose
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import tracking.MixpanelClient

/** Reporting an issue from the settings sheet: an empty description is refused, a described one is sent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReportIssueFormTest {
    @get:Rule
    val fixture = ServerFixture()
    private val session = fixture.session("9000000061")
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = fixture.prefs
    private val db = fixture.db

    @After
    fun stop() {
        // Disposes the compositions so none outlive the test.
        HeadlessCompose.compositions.forEach { it.dispose() }
    }

    @Test
    fun emptyDescriptionIsRefusedAndADescribedReportIsSent() {
        val viewModel = ReportIssueViewModel(
            UserRepository(session.api<SocialApi>(), db.getWalletDao(), prefs), MixpanelTracker(MixpanelClient(context, "test"), prefs, context),
        )
        HeadlessCompose.setContent { ReportIssueForm(viewModel) }

        HeadlessCompose.tap("SUBMIT")
        assertTrue(HeadlessCompose.print().contains("Description can't be empty"))

        // Category labels print as "( )" when off and "(x)" when on.
        HeadlessCompose.tap("( ) BILLING")
        HeadlessCompose.type(null, "Coins missing after a match")
        assertTrue(HeadlessCompose.print().contains("(x) BILLING"))
        HeadlessCompose.tap("SUBMIT")
        // Unlike the view-model tests, this loop does not idle the main looper. It only rereads
        // the printed tree every 20 ms, for up to 20 000 ms.
        val end = System.currentTimeMillis() + 20_000
        while (!HeadlessCompose.print().contains("Thank you") && System.currentTimeMillis() < end) Thread.sleep(20)
        // The printed tree serves as the failure message.
        assertTrue(HeadlessCompose.print(), HeadlessCompose.print().contains("Thank you, your report was sent."))
    }
}
