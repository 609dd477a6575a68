package notification

import android.content.Context
import android.os.Looper
import androidx.room.Room
import app.analytics2.MixpanelTracker
import app.auth.FriendNemesisRepository
import app.auth.GameRepository
import app.auth.StringResolver
import app.auth.UserRepository
import app.billing.FriendRequestEmitter
import app.billing.SocketManager
import app.util3.UserPreferences
import com.fenvetra.battlebucks.data.database.BetBlackDatabase
import com.fenvetra.battlebucks.data.remote.ServerSession
import gameserver.GameServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
    private val server = GameServer().start()
    private val ann = ServerSession(server, "9000000021")
    private val bob = ServerSession(server, "9000000022")
    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, BetBlackDatabase::class.java).allowMainThreadQueries().build()
    private val prefs = UserPreferences(context.getSharedPreferences("s", Context.MODE_PRIVATE), context.getSharedPreferences("a", Context.MODE_PRIVATE))

    @After
    fun stop() {
        db.close()
        server.close()
    }

    private fun awaitState(done: (NotificationState) -> Boolean, viewModel: NotificationViewModel): NotificationState {
        val end = System.currentTimeMillis() + 10_000
        while (!done(viewModel.uiState.value) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return viewModel.uiState.value
    }

    @Test
    fun friendRequestIsListedAndClearAllEmptiesTheLists() {
        runBlocking { FriendNemesisRepository(ann.api()).sendFriendRequest(ann.id, bob.id) }
        val users = UserRepository(bob.api(), db.getWalletDao(), prefs)
        val viewModel = NotificationViewModel(
            users, prefs, FriendRequestEmitter(users), FriendNemesisRepository(bob.api()),
            SocketManager(prefs, GameRepository(bob.api(), db.getBattleLogDao(), db.getPurchaseHistoryDao())),
            StringResolver(context), MixpanelTracker(MixpanelClient(context, "test"), prefs, context)
        )
        viewModel.reload()
        val loaded = awaitState({ !it.loading }, viewModel)
        assertEquals(null, loaded.error)
        assertEquals(1, loaded.allNotifications.size)
        assertEquals(listOf("INCOMING_FRIEND_REQUEST"), loaded.friendsNotifications.map { it.data.type })
        viewModel.onEvent(ErrorMessageEvent)
        assertTrue(awaitState({ it.isCleared }, viewModel).allNotifications.isEmpty())
    }
}
