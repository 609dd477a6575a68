package app.support.category

import android.app.Application
import android.content.Context
import androidx.room.Room
import api.SocialApi
import app.analytics2.MixpanelTracker
import app.auth.UserRepository
import app.util3.UserPreferences
import com.fenvetra.battlebucks.data.database.BetBlackDatabase
import com.fenvetra.battlebucks.data.remote.ServerSession
import gameserver.GameServer
import headless.HeadlessCompose
import org.junit.After
import org.junit.Assert.assertTrue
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
    private val server = GameServer().start()
    private val session = ServerSession(server, "9000000061")
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = UserPreferences(context.getSharedPreferences("s", Context.MODE_PRIVATE), context.getSharedPreferences("a", Context.MODE_PRIVATE))
    private val db = Room.inMemoryDatabaseBuilder(context, BetBlackDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun stop() {
        HeadlessCompose.compositions.forEach { it.dispose() }
        db.close()
        server.close()
    }

    @Test
    fun emptyDescriptionIsRefusedAndADescribedReportIsSent() {
        val viewModel = ReportIssueViewModel(
            UserRepository(session.api<SocialApi>(), db.getWalletDao(), prefs), MixpanelTracker(MixpanelClient(context, "test"), prefs, context),
        )
        HeadlessCompose.setContent { ReportIssueForm(viewModel) }

        HeadlessCompose.tap("SUBMIT")
        assertTrue(HeadlessCompose.print().contains("Description can't be empty"))

        HeadlessCompose.tap("( ) BILLING")
        HeadlessCompose.type(null, "Coins missing after a match")
        assertTrue(HeadlessCompose.print().contains("(x) BILLING"))
        HeadlessCompose.tap("SUBMIT")
        val end = System.currentTimeMillis() + 20_000
        while (!HeadlessCompose.print().contains("Thank you") && System.currentTimeMillis() < end) Thread.sleep(20)
        assertTrue(HeadlessCompose.print(), HeadlessCompose.print().contains("Thank you, your report was sent."))
    }
}
