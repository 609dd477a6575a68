/*
 * Builds EltaVanViewModel from repositories wired to the fixture's server, signed in as the first
 * of three players, and watches its state while idling the main looper. The friend test puts a
 * mutual friendship on the server before the view model loads. It then removes that friend through
 * the bottom-sheet events and checks the server's record. The search tests wait for the two
 * suggestions and type a username; the last one records every list the state shows, to check that
 * an overtaken search never surfaces.
 */
package app.eltavan

import android.app.Application
import android.os.Looper
import api.FriendNemesisApi
import api.HomeApi
import api.SocialApi
import app.analytics2.MixpanelTracker
import app.auth.FriendNemesisRepository
import app.auth.HomeRepository
import app.auth.StringResolver
import app.auth.UserRepository
import app.billing.FriendRequestEmitter
import com.fenvetra.battlebucks.data.dto.response_body.User
import com.fenvetra.battlebucks.data.dto.response_body.UserDetailModel
import com.fenvetra.battlebucks.data.remote.ServerFixture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Rule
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
    @get:Rule
    val fixture = ServerFixture()
    private val server = fixture.server
    private val session = fixture.session("9000000041")
    /**
     * The server's record for a second player, looked up by its token, so tests can edit its
     * friends and read its id and username.
     */
    private val other = server.playerByToken(fixture.session("9000000042").token)!!
    /**
     * A third player; together with other it makes up the two suggestions the search tests wait
     * for.
     */
    private val third = fixture.session("9000000043")
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = fixture.prefs
    private val db = fixture.db

    /** Runs the main looper until [done] holds, at most 20 s. */
    private fun awaitUntil(done: () -> Boolean) {
        // Polls every 20 ms while idling the main looper, and returns quietly when time runs out.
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
        // Runs after construction: the signed-in user is written to prefs with the session's id,
        // and then the same prefs object is handed to the view model.
        prefs.setUser(UserDetailModel(username = "me", id = session.id))
        it.userPreferences = prefs
    }

    @Test
    fun friendListLoadsAndARemovedFriendLeavesIt() {
        // The friendship is set on both players on the server before the view model is built, so
        // its first load already finds it.
        server.playerByToken(session.token)!!.friends.add(other.id)
        other.friends.add(session.id)
        val viewModel = viewModel()
        awaitUntil { viewModel.state.value.friends.isNotEmpty() }
        assertEquals(listOf(other.id), viewModel.state.value.filteredList.map { it.id })

        // The sheet event picks which friend to remove. RemoveFriendClickedEvent carries no user,
        // so it must come after this event.
        viewModel.onEvent(ChangeBottomSheetState(RemoveFriend(User(other.id, other.username))))
        viewModel.onEvent(RemoveFriendClickedEvent)
        awaitUntil { viewModel.state.value.friends.isEmpty() }
        // The removal must reach the server's record, not just the state.
        assertEquals(emptySet<String>(), server.playerByToken(session.token)!!.friends)
    }

    @Test
    fun searchingAUsernameFindsThatPlayer() {
        val viewModel = viewModel()
        // The suggestions (every other player) come first, then the search narrows them.
        awaitUntil { viewModel.state.value.searchResults?.size == 2 }
        viewModel.onEvent(SearchFriendTextChange(other.username))
        // The two suggestions narrow to the single match.
        awaitUntil { viewModel.state.value.searchResults?.size == 1 }
        assertEquals(listOf(other.id), viewModel.state.value.searchResults?.map { it?.id })
        assertEquals(false, viewModel.state.value.loading)
        // Clearing the text brings the suggestions back and ends the loading.
        viewModel.onEvent(SearchFriendTextChange(""))
        // Empty text brings back the two suggestions.
        awaitUntil { viewModel.state.value.searchResults?.size == 2 }
        assertEquals(false, viewModel.state.value.loading)
    }

    @Test
    fun aNewerSearchReplacesTheOneStillRunning() {
        val viewModel = viewModel()
        awaitUntil { viewModel.state.value.searchResults?.size == 2 }
        viewModel.onEvent(SearchFriendTextChange("player"))
        // Every list the state shows from here on, in order.
        val shown = mutableListOf<List<String?>>()
        // Dispatchers.Unconfined runs the collector at once on each emission, so no state set in
        // between is missed.
        val watch = CoroutineScope(Dispatchers.Unconfined).launch {
            viewModel.state.collect { state -> state.searchResults?.let { shown += it.map { user -> user?.id } } }
        }
        // The next keystroke comes while the first search is still out.
        viewModel.onEvent(SearchFriendTextChange(other.username))
        awaitUntil { viewModel.state.value.searchResults?.size == 1 }
        // Runs about 500 ms more of looper work, so a late result from the "player" search would
        // still be recorded.
        repeat(25) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        watch.cancel()
        // Exactly one list was ever shown, the final match, so the first search's results never
        // reached the state.
        assertEquals(listOf(listOf(other.id)), shown)
    }
}
