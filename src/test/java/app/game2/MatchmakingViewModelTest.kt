/*
 * Starts MatchmakingViewModel from a saved-state route that holds a practice match, with its game,
 * wallet and socket dependencies wired to the fixture's server. The view model reads the encoded
 * MatchMakingData from the route. The test idles the main looper until state.gameType is set, then
 * checks that it is a UnityGame whose data names the game.
 */
package app.game2

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import api.BillingApi
import api.GameApi
import app.analytics2.MixpanelTracker
import app.auth.GameRepository
import app.auth.StringResolver
import app.auth.WalletRepository
import app.billing.SocketManager
import com.fenvetra.battlebucks.data.dto.navigation_dto.MatchMakingData
import com.fenvetra.battlebucks.data.remote.ServerFixture
import com.fenvetra.battlebucks.data.remote.ServerSession
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tracking.MixpanelClient

/** A practice match started from the matchmaking route over the game-server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MatchmakingViewModelTest {
    @get:Rule
    val fixture = ServerFixture()
    private val server = fixture.server
    private val session = fixture.session("9000000031")
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = fixture.prefs
    private val db = fixture.db

    @Test
    fun practiceMatchLaunchesTheGameWithItsMatchData() {
        val games = GameRepository(session.api<GameApi>(), db.getBattleLogDao(), db.getPurchaseHistoryDao())
        // Practice mode with a bet of 0, for the session's own player.
        val data = MatchMakingData(gameType = 0, gameName = "RingRush", gameId = "g-ringrush", betAmount = 0, gameMode = "PRACTICE", currentPlayerId = session.id)
        // The route carries MatchMakingData as a JSON string under "matchMakingData", the key the
        // view model reads.
        val route = SavedStateHandle(mapOf("matchMakingData" to ServerSession.json.encodeToString(MatchMakingData.serializer(), data)))
        val viewModel = MatchmakingViewModel(
            route, prefs, SocketManager(prefs, games), games,
            WalletRepository(session.api<BillingApi>(), db.getBillingProductDao()), StringResolver(context),
            MixpanelTracker(MixpanelClient(context, "test"), prefs, context),
        )
        // Polls every 20 ms for up to 20 000 ms. If time runs out, gameType stays null and the
        // assertion below fails.
        val end = System.currentTimeMillis() + 20_000
        while (viewModel.state.value.gameType == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val screen = viewModel.state.value.gameType
        // The failure message prints the screen. The Unity payload must hold the game id under the
        // key "gameID".
        assertTrue(screen.toString(), screen is UnityGame && screen.unityData.contains("\"gameID\":\"g-ringrush\""))
    }
}
