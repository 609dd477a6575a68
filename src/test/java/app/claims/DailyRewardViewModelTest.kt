/*
 * Drives DailyRewardViewModel through claims against the server that ServerFixture runs. Its
 * HomeRepository reaches that server over Retrofit using this session's token. Each test sends an
 * OnClaim event and idles the main looper until the state shows day one claimed, then reads toasts
 * from navigationEvents. The second test takes the first toast off before claiming again, so the
 * toast it reads is the answer to the second claim.
 */
package app.claims

import android.app.Application
import android.os.Looper
import api.HomeApi
import app.analytics2.MixpanelTracker
import app.auth.HomeRepository
import app.base.ShowToast
import com.fenvetra.battlebucks.data.remote.ApiClient
import com.fenvetra.battlebucks.data.remote.ServerFixture
import com.fenvetra.battlebucks.data.remote.ServerSession
import kotlinx.coroutines.flow.first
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

/** The daily-reward view model claiming over the game-server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DailyRewardViewModelTest {
    /**
     * JUnit makes a new instance for each test, so the rule, session and view model below are
     * fresh every time.
     */
    @get:Rule
    val fixture = ServerFixture()
    private val server = fixture.server
    private val session = fixture.session("9000000011")
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = fixture.prefs
    private val viewModel = DailyRewardViewModel(
        HomeRepository(ApiClient.retrofit(ApiClient.okHttp { session.token }, ServerSession.json, server.url).create(HomeApi::class.java), prefs),
        MixpanelTracker(MixpanelClient(context, "test"), prefs, context),
    )

    /** Runs the main looper until [done] holds, at most 5 s. */
    private fun awaitUntil(done: () -> Boolean) {
        // Polls every 20 ms and idles the main looper so that posted work runs. When time runs out
        // it returns quietly and leaves the following assertion to report the failure.
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun claimingTodayShowsTheRewardAndMarksTheDayClaimed() {
        var claimed: Boolean? = null
        viewModel.onEvent(OnClaim(1, "COINS") { claimed = it })
        // Day 1 is index 0 of processedReward.
        awaitUntil { viewModel.state.value.processedReward[0].state == ClaimState.CLAIMED }
        assertEquals(ClaimState.CLAIMED, viewModel.state.value.processedReward[0].state)
        assertEquals(10, viewModel.state.value.processedReward[0].amount)
        // The claim callback is asserted to have been given false.
        assertEquals(false, claimed)
        assertEquals(ShowToast("Day 1 reward claimed", true), runBlocking { viewModel.navigationEvents.first() })
    }

    @Test
    fun aSecondClaimTheSameDayIsRefusedWithTheServersMessage() {
        viewModel.onEvent(OnClaim(1, "COINS") {})
        awaitUntil { viewModel.state.value.processedReward[0].state == ClaimState.CLAIMED }
        // Takes the day-1 toast off, so the next read sees only the answer to the second claim.
        runBlocking { viewModel.navigationEvents.first() }
        viewModel.onEvent(OnClaim(2, "COINS") {})
        var toast: Any? = null
        // Each try waits at most 50 ms for an event. Null means none has come yet, so the loop
        // idles the looper and tries again.
        awaitUntil { toast = viewModel.navigationEvents.let { flow -> runBlocking { kotlinx.coroutines.withTimeoutOrNull(50) { flow.first() } } }; toast != null }
        // The refusal toast carries false where the success toast carried true.
        assertEquals(ShowToast("Today's reward is already claimed", false), toast)
    }
}
