package settings

import android.app.Application
import android.os.Looper
import api.AuthApi
import api.SocialApi
import app.analytics2.MixpanelTracker
import app.auth.AuthRepositoryImpl
import app.auth.UserRepository
import app.base.Navigate
import app.billing.SocketManager
import app.navigation2.ChallengeActions
import com.fenvetra.battlebucks.data.remote.ServerFixture
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tracking.MixpanelClient

/** Deleting the account from settings: the server forgets the player, the session is cleared and the screen goes to login. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsViewModelTest {
    @get:Rule
    val fixture = ServerFixture()
    private val server = fixture.server
    private val session = fixture.session("9000000071")
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = fixture.prefs
        .apply { setAuthKey(session.token) }
    private val db = fixture.db

    @Test
    fun confirmedDeletionRemovesThePlayerClearsTheSessionAndGoesToLogin() {
        val viewModel = SettingsViewModel(
            UserRepository(session.api<SocialApi>(), db.getWalletDao(), prefs), prefs,
            SocketManager(prefs, app.auth.GameRepository(session.api(), db.getBattleLogDao(), db.getPurchaseHistoryDao())),
            AuthRepositoryImpl(session.api<AuthApi>(), prefs, app.util3.AppContextHolder(context)),
            MixpanelTracker(MixpanelClient(context, "test"), prefs, context),
        )
        // The state is checked straight after this event with no looper run, so changing the sheet
        // happens synchronously.
        viewModel.onEvent(ChangeBottomSheet(BottomSheetState.DELETE_ACCOUNT_CONFIRM))
        assertEquals(BottomSheetState.DELETE_ACCOUNT_CONFIRM, viewModel.screenState.value.bottomSheet)

        viewModel.onEvent(DeleteAccountConfirmed)
        val end = System.currentTimeMillis() + 20_000
        // Runs queued main-looper work until every stored preference is gone or 20 000 ms pass.
        while (prefs.sharedPreferences.all.isNotEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // A null lookup means the server no longer maps this token to a player.
        assertNull(server.playerByToken(session.token))
        assertTrue(prefs.sharedPreferences.all.isEmpty())
        // withTimeout throws if no navigation event arrives within 5 000 ms, so the test fails
        // instead of hanging.
        val effect = runBlocking { withTimeout(5_000) { viewModel.navigationEvents.first() } } as Navigate
        assertEquals(ChallengeActions, effect.screen)
    }
}
