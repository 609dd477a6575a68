package app.eltavan

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.room.Room
import api.FriendNemesisApi
import api.HomeApi
import api.SocialApi
import app.analytics2.MixpanelTracker
import app.auth.FriendNemesisRepository
import app.auth.HomeRepository
import app.auth.StringResolver
import app.auth.UserRepository
import app.billing.FriendRequestEmitter
import app.util3.UserPreferences
import com.fenvetra.battlebucks.data.database.BetBlackDatabase
import com.fenvetra.battlebucks.data.dto.response_body.User
import com.fenvetra.battlebucks.data.dto.response_body.UserDetailModel
import com.fenvetra.battlebucks.data.remote.ServerSession
import gameserver.GameServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tracking.MixpanelClient

/** The friends screen's view model searching players over the game-server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EltaVanViewModelTest {
    private val server = GameServer().start()
    private val session = ServerSession(server, "9000000041")
    private val other = server.playerByToken(ServerSession(server, "9000000042").token)!!
    private val third = ServerSession(server, "9000000043")
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = UserPreferences(context.getSharedPreferences("s", Context.MODE_PRIVATE), context.getSharedPreferences("a", Context.MODE_PRIVATE))
    private val db = Room.inMemoryDatabaseBuilder(context, BetBlackDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun stop() {
        db.close()
        server.close()
    }

    /** Runs the main looper until [done] holds, at most 20 s. */
    private fun awaitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** The view model as the DI graph makes it, signed in as [session]'s player. */
    private fun viewModel() = EltaVanViewModel(
        FriendNemesisRepository(session.api<FriendNemesisApi>()), HomeRepository(session.api<HomeApi>(), prefs),
        FriendRequestEmitter(UserRepository(session.api<SocialApi>(), db.getWalletDao(), prefs)), context,
        StringResolver(context), MixpanelTracker(MixpanelClient(context, "test"), prefs, context),
    ).also {
        prefs.setUser(UserDetailModel(username = "me", id = session.id))
        it.userPreferences = prefs
    }

    @Test
    fun friendListLoadsAndARemovedFriendLeavesIt() {
        server.playerByToken(session.token)!!.friends.add(other.id)
        other.friends.add(session.id)
        val viewModel = viewModel()
        awaitUntil { viewModel.state.value.friends.isNotEmpty() }
        assertEquals(listOf(other.id), viewModel.state.value.filteredList.map { it.id })

        viewModel.onEvent(ChangeBottomSheetState(RemoveFriend(User(other.id, other.username))))
        viewModel.onEvent(RemoveFriendClickedEvent)
        awaitUntil { viewModel.state.value.friends.isEmpty() }
        assertEquals(emptySet<String>(), server.playerByToken(session.token)!!.friends)
    }

    @Test
    fun searchingAUsernameFindsThatPlayer() {
        val viewModel = viewModel()
        // The suggestions (every other player) come first, then the search narrows them.
        awaitUntil { viewModel.state.value.searchResults?.size == 2 }
        viewModel.onEvent(SearchFriendTextChange(other.username))
        awaitUntil { viewModel.state.value.searchResults?.size == 1 }
        assertEquals(listOf(other.id), viewModel.state.value.searchResults?.map { it?.id })
        assertEquals(false, viewModel.state.value.loading)
    }
}
