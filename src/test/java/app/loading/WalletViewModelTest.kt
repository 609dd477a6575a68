package app.loading

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.room.Room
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
import app.util3.UserPreferences
import com.fenvetra.battlebucks.data.database.BetBlackDatabase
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

/** The dashboard's view model over the game-server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WalletViewModelTest {
    private val server = GameServer().start()
    private val session = ServerSession(server, "9000000021")
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = UserPreferences(context.getSharedPreferences("s", Context.MODE_PRIVATE), context.getSharedPreferences("a", Context.MODE_PRIVATE))
        .apply { setAuthKey(session.token) }
    private val db = Room.inMemoryDatabaseBuilder(context, BetBlackDatabase::class.java).allowMainThreadQueries().build()
    private val users = UserRepository(session.api<SocialApi>(), db.getWalletDao(), prefs)
    private val viewModel = WalletViewModel(
        users, prefs, WalletRepository(session.api<BillingApi>(), db.getBillingProductDao()),
        SolmeNoRepository(session.api<SolmeNoApi>(), db.getSolmeNoDao()),
        AuthRepositoryImpl(session.api<AuthApi>(), prefs, AppContextHolder(context)),
        SocketManager(prefs, GameRepository(session.api(), db.getBattleLogDao(), db.getPurchaseHistoryDao())),
        FriendRequestEmitter(users), MixpanelTracker(MixpanelClient(context, "test"), prefs, context), StringResolver(context),
    ).apply { userPreferences = prefs }

    @After
    fun stop() {
        db.close()
        server.close()
    }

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
        awaitUntil { reward("rw-BRONZE")?.status == "UNLOCKED" }
        viewModel.claimSolmeNoReward("rw-BRONZE", "BRONZE", "GEMS")
        awaitUntil { reward("rw-BRONZE")?.status == "CLAIMED" }
        assertEquals("CLAIMED", reward("rw-BRONZE")?.status)
    }
}
