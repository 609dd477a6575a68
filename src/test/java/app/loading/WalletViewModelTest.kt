/*
 * Builds WalletViewModel with all its repositories wired to the fixture's server as one player,
 * and checks that server data reaches the dashboard state. One test waits for a battle-road reward
 * to load unlocked, claims it, and waits for its status to turn to claimed. The other sets the
 * player's gg on the server and waits for the dashboard's own wallet fetch. It then saves a wallet
 * through the view model's repository and waits for ggBalance to follow.
 */
package app.loading

import android.app.Application
import android.os.Looper
import api.AuthApi
import api.BillingApi
import api.SocialApi
import api.SolmeNoApi
import app.analytics2.MixpanelTracker
import app.auth.AuthRepositoryImpl
import app.auth.GameRepository
import app.auth.SolmeNoRepository
import app.auth.StringResolver
import app.auth.UserRepository
import app.auth.WalletRepository
import app.billing.FriendRequestEmitter
import app.billing.SocketManager
import app.util3.AppContextHolder
import com.fenvetra.battlebucks.data.remote.ServerFixture
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tracking.MixpanelClient

/** The dashboard's view model over the game-server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WalletViewModelTest {
    @get:Rule
    val fixture = ServerFixture()
    private val server = fixture.server
    private val session = fixture.session("9000000021")
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = fixture.prefs
        .apply { setAuthKey(session.token) }
    private val db = fixture.db
    /**
     * The view model and its FriendRequestEmitter share this one UserRepository.
     */
    private val users = UserRepository(session.api<SocialApi>(), db.getWalletDao(), prefs)
    private val viewModel = WalletViewModel(
        users, prefs, WalletRepository(session.api<BillingApi>(), db.getBillingProductDao()),
        SolmeNoRepository(session.api<SolmeNoApi>(), db.getSolmeNoDao()),
        AuthRepositoryImpl(session.api<AuthApi>(), prefs, AppContextHolder(context)),
        SocketManager(prefs, GameRepository(session.api(), db.getBattleLogDao(), db.getPurchaseHistoryDao())),
        FriendRequestEmitter(users), MixpanelTracker(MixpanelClient(context, "test"), prefs, context), StringResolver(context),
    ).apply { userPreferences = prefs }

    /**
     * Searches the rewards of every battle road by id. It returns null until the data has loaded,
     * or when no reward has that id.
     */
    private fun reward(id: String) =
        viewModel.state.value.solmeNoData.battleRoads.flatMap { it.rewards }.find { it.id == id }

    /** Runs the main looper until [done] holds, at most 20 s. */
    private fun awaitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aClaimedBattleRoadRewardShowsClaimedOnTheDashboard() {
        // Claiming before the rewards load would find nothing to update, so the test waits for the
        // reward to show first.
        awaitUntil { reward("rw-BRONZE")?.status == "UNLOCKED" }
        viewModel.claimSolmeNoReward("rw-BRONZE", 0, "BRONZE", "GEMS")
        awaitUntil { reward("rw-BRONZE")?.status == "CLAIMED" }
        assertEquals("CLAIMED", reward("rw-BRONZE")?.status)
    }

    @Test
    fun theWalletsGgCoinsReachTheDashboard() {
        server.playerByToken(session.token)!!.gg = 7
        // The dashboard's own wallet fetch has landed once the server's gems show.
        awaitUntil { viewModel.state.value.gemsBalance == 10 }
        // The last value, 7, is the one ggBalance is expected to show.
        runBlocking { viewModel.walletRepository.saveWallet(500, 10, 0, 7) }
        awaitUntil { viewModel.state.value.ggBalance == 7 }
        assertEquals(7, viewModel.state.value.ggBalance)
    }
}
