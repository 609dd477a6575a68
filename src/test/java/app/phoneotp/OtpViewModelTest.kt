/*
 * Signs a player in through AuthRepositoryImpl against the fixture's server, then builds
 * OtpViewModel for another number with its countdown forced to zero. A ResendPhoneOtp event should
 * make the server hold a code for that number and should restart the countdown. The test waits for
 * both by idling the main looper.
 */
package app.phoneotp

import android.os.Looper
import api.AuthApi
import api.SocialApi
import app.analytics2.MixpanelTracker
import app.auth.AuthRepositoryImpl
import app.auth.StringResolver
import app.auth.UserRepository
import app.util3.AppContextHolder
import com.fenvetra.battlebucks.data.remote.ApiClient
import com.fenvetra.battlebucks.data.remote.ServerFixture
import com.fenvetra.battlebucks.data.remote.ServerSession
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tracking.MixpanelClient

/** The phone OTP screen's resend link: after the countdown, a new code is sent and the countdown starts again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OtpViewModelTest {
    @get:Rule
    val fixture = ServerFixture()
    private val server = fixture.server
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = fixture.prefs
    /**
     * The OkHttp lambda reads the auth key from prefs, so each call uses whatever key prefs holds
     * when it runs.
     */
    private val retrofit = ApiClient.retrofit(ApiClient.okHttp { prefs.getAuthKey() }, ServerSession.json, server.url)
    private val db = fixture.db

    @Test
    fun resendSendsANewCodeAndRestartsTheCountdown() = runBlocking {
        val auth = AuthRepositoryImpl(retrofit.create(AuthApi::class.java), prefs, AppContextHolder(context))
        auth.sendOtp("9000000031")
        // The server hands back the code it issued, which completes sign-in for the first number.
        auth.verifyOtp(server.otpFor("9000000031")!!, "9000000031")
        val viewModel = OtpViewModel(
            prefs, UserRepository(retrofit.create(SocialApi::class.java), db.getWalletDao(), prefs), auth,
            StringResolver(context), MixpanelTracker(MixpanelClient(context, "test"), prefs, context),
        )
        viewModel.setPhone("9000000032")
        // A timer of 0 marks the countdown as over, which lets the resend through.
        viewModel._state.update { it.copy(timer = 0) }

        viewModel.onEvent(ResendPhoneOtp)
        var waited = 0
        // Makes up to 2000 tries 10 ms apart, until the server has a code for the new number and
        // the timer is no longer 0.
        while (waited++ < 2000 && (server.otpFor("9000000032") == null || viewModel.state.value.timer == 0)) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertNotEquals(null, server.otpFor("9000000032"))
        // The countdown starts again from 60 (it counts the first second down at once).
        assertTrue(viewModel.state.value.resendSeconds in 55..60)
    }
}
