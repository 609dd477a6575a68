/*
 * Exercises PhoneAuthViewModel's phone-number change against the test's GameServer, with Android
 * resources from Robolectric. The first test signs in by phone code through AuthRepositoryImpl so
 * that prefs hold an auth key. It then drives the view model with events: the rule checks answer
 * at once, while a code request and its submission go over HTTP and are awaited by idling the main
 * looper. The second test feeds an error reply straight into ProfileCallbacks to check how a
 * rejected code is shown.
 */
package app.userprofile

import android.os.Looper
import api.AuthApi
import api.SocialApi
import app.analytics2.MixpanelTracker
import app.auth.AuthRepositoryImpl
import app.auth.StringResolver
import app.auth.UserRepository
import app.util3.AppContextHolder
import com.fenvetra.battlebucks.R
import com.fenvetra.battlebucks.data.remote.ApiClient
import com.fenvetra.battlebucks.data.remote.ServerFixture
import com.fenvetra.battlebucks.data.remote.ServerSession
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tracking.MixpanelClient
import unnamed.ErrorResponse

/**
 * Changing the phone number: a number the rules reject or the one already stored gets an error
 * and no code; a new number gets a code and the countdown, and the code verifies it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PhoneAuthViewModelTest {
    @get:Rule
    val fixture = ServerFixture()
    private val server = fixture.server
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = fixture.prefs
    private val retrofit = ApiClient.retrofit(ApiClient.okHttp { prefs.getAuthKey() }, ServerSession.json, server.url)
    private val db = fixture.db

    /** Runs the main looper until [done] holds (the requests answer on other threads). */
    private fun await(done: () -> Boolean) {
        // 2000 rounds of about 10 ms cap the wait near 20 s. If the condition never holds, the
        // method returns anyway and the assertions that follow report the failure.
        repeat(2000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun newNumberGetsACodeThatVerifiesIt() = runBlocking {
        // Signing in first stores the auth key in prefs, which the shared Retrofit client reads,
        // so the profile calls below run as this player.
        val auth = AuthRepositoryImpl(retrofit.create(AuthApi::class.java), prefs, AppContextHolder(context))
        auth.sendOtp("9000000021")
        auth.verifyOtp(server.otpFor("9000000021")!!, "9000000021")
        val viewModel = PhoneAuthViewModel(
            prefs, UserRepository(retrofit.create(SocialApi::class.java), db.getWalletDao(), prefs), auth,
            StringResolver(context), MixpanelTracker(MixpanelClient(context, "test"), prefs, context),
        )
        // SetPhone records the player's current number, which the same-number check below compares
        // against.
        viewModel.onEvent(SetPhone("9000000021"))

        // The error is read right after the event with no looper idling, so this rule check runs
        // synchronously.
        viewModel.onEvent(UpdatePhone("5123456789"))
        assertEquals(context.getString(R.string.invalid_phone), viewModel.readOnlyState.value.updatePhoneError)
        // Asking for a code for the number just set gives the same-number error instead of a code.
        viewModel.onEvent(RequestPhoneOTP("9000000021"))
        assertEquals(context.getString(R.string.same_phone), viewModel.readOnlyState.value.updatePhoneError)

        viewModel.onEvent(RequestPhoneOTP("9000000022"))
        // Both conditions are awaited: the server holding a code for the new number and the
        // countdown having started.
        await { server.otpFor("9000000022") != null && viewModel.readOnlyState.value.timer > 0 }
        assertFalse(viewModel.readOnlyState.value.otpProcessing)
        val effects = Collections.synchronizedList(mutableListOf<Any>())
        // Unconfined runs the collector in whichever thread emits, so the list is synchronized for
        // the await loop that reads it.
        val collector = launch(Dispatchers.Unconfined) { viewModel.navigationEvents.collect { effects += it } }
        viewModel.onEvent(SubmitPhoneOTP("9000000022", server.otpFor("9000000022")!!))
        await { effects.isNotEmpty() }
        // runBlocking waits for its children, so the still-active collector must be cancelled
        // before the test can return.
        collector.cancel()
        assertTrue(effects.single() is WalkThroughSideEffect)
        // The server's own record confirms the number change, not only the view model's state.
        assertEquals("9000000022", server.playerByToken(prefs.getAuthKey())!!.phone)
        assertEquals("9000000022", viewModel.readOnlyState.value.userPhoneNumber)
        assertFalse(viewModel.readOnlyState.value.otpProcessing)
    }

    @Test
    fun rejectedCodeIsClearedWithTheServersMessage() {
        val viewModel = PhoneAuthViewModel(
            prefs, UserRepository(retrofit.create(SocialApi::class.java), db.getWalletDao(), prefs),
            AuthRepositoryImpl(retrofit.create(AuthApi::class.java), prefs, AppContextHolder(context)),
            StringResolver(context), MixpanelTracker(MixpanelClient(context, "test"), prefs, context),
        )
        viewModel.onEvent(OnOtpInputChange("1234"))
        // Calling the ProfileCallbacks instance directly with an ErrorResponse makes no request.
        // The assertions show it copies the message into otpError, clears the typed code and
        // leaves processing off.
        ProfileCallbacks(viewModel, 4)(ErrorResponse("Invalid OTP", 400))
        val state = viewModel.readOnlyState.value
        assertEquals("Invalid OTP", state.otpError)
        assertEquals("", state.otp)
        assertTrue(!state.otpProcessing)
    }
}
