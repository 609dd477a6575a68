package notification

import android.os.Looper
import app.analytics2.MixpanelTracker
import app.auth.FriendNemesisRepository
import app.auth.GameRepository
import app.auth.StringResolver
import app.auth.UserRepository
import app.billing.FriendRequestEmitter
import app.billing.SocketManager
import com.fenvetra.battlebucks.data.remote.ServerFixture
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tracking.MixpanelClient

/** A friend request shows in the addressee's notifications (all, and among the friend ones); clearing empties both. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NotificationViewModelTest {
    @get:Rule
    val fixture = ServerFixture()
    private val ann = fixture.session("9000000021")
    private val bob = fixture.session("9000000022")
    private val context = RuntimeEnvironment.getApplication()
    private val db = fixture.db
    private val prefs = fixture.prefs

    /**
     * At the deadline it returns the state as it stands, so a timeout shows up as a failed
     * assertion on that state rather than as an exception.
     */
    private fun awaitState(done: (NotificationState) -> Boolean, viewModel: NotificationViewModel): NotificationState {
        val end = System.currentTimeMillis() + 20_000
        while (!done(viewModel.uiState.value) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return viewModel.uiState.value
    }

    @Test
    fun friendRequestIsListedAndClearAllEmptiesTheLists() {
        // runBlocking makes the send finish before bob's view model exists, so his first load
        // already holds the request.
        runBlocking { FriendNemesisRepository(ann.api()).sendFriendRequest(ann.id, bob.id) }
        val users = UserRepository(bob.api(), db.getWalletDao(), prefs)
        val viewModel = NotificationViewModel(
            users, prefs, FriendRequestEmitter(users), FriendNemesisRepository(bob.api()),
            SocketManager(prefs, GameRepository(bob.api(), db.getBattleLogDao(), db.getPurchaseHistoryDao())),
            StringResolver(context), MixpanelTracker(MixpanelClient(context, "test"), prefs, context)
        )
        viewModel.reload()
        // Waits for loading to end, whether it ended in a result or an error; the null error check
        // below tells the two apart.
        val loaded = awaitState({ !it.loading }, viewModel)
        assertEquals(null, loaded.error)
        assertEquals(1, loaded.allNotifications.size)
        assertEquals(listOf("INCOMING_FRIEND_REQUEST"), loaded.friendsNotifications.map { it.data.type })
        // Sending ErrorMessageEvent is the step that leads to isCleared here; the wait checks that
        // allNotifications is empty afterwards.
        viewModel.onEvent(ErrorMessageEvent)
        assertTrue(awaitState({ it.isCleared }, viewModel).allNotifications.isEmpty())
    }
}
