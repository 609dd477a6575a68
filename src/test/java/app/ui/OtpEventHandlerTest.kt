/*
 * Drives the email code screen's view model through OtpEventHandler against the test's GameServer
 * over HTTP, with Robolectric supplying Android. Events go in through onEvent. The view model's
 * requests answer off the main thread, so each test idles the main looper and polls uiState until
 * the processing flag or the resend count changes. The first test requests a code, reads it back
 * from the server, and checks that sign-in stores an auth key and emits navigation. The others
 * cover a rejected code and a resend.
 */
package app.ui

import android.app.Application
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.SavedStateHandle
import api.AuthApi
import app.analytics2.MixpanelTracker
import app.auth.AuthRepositoryImpl
import app.auth.otp.ChangeOtp
import app.auth.otp.OtpResendRequested
import app.auth.otp.OtpVerificationViewModel
import app.base.Navigate
import app.navigation2.AgeVerificationScreen
import app.util3.AppContextHolder
import com.fenvetra.battlebucks.data.remote.ApiClient
import com.fenvetra.battlebucks.data.remote.ServerFixture
import com.fenvetra.battlebucks.data.remote.ServerSession
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tracking.MixpanelClient

/** The email code screen's handler over the game-server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OtpEventHandlerTest {
    @get:Rule
    val fixture = ServerFixture()
    private val server = fixture.server
    private val context = RuntimeEnvironment.getApplication()
    init {
        // A device has an ANDROID_ID, which the code requests send; Robolectric's has none.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
    }

    private val prefs = fixture.prefs
    private val retrofit = ApiClient.retrofit(ApiClient.okHttp { prefs.getAuthKey() }, ServerSession.json, server.url)
    /**
     * The saved state supplies the email and a coolDownDuration of 0. The Retrofit client gets its
     * key from prefs, the same preferences object the repository and the view model are given.
     */
    private val viewModel = OtpVerificationViewModel(
        SavedStateHandle(mapOf("email" to "me@example.com", "coolDownDuration" to 0)),
        AuthRepositoryImpl(retrofit.create(AuthApi::class.java), prefs, AppContextHolder(context)),
        prefs, MixpanelTracker(MixpanelClient(context, "test"), prefs, context),
    )
    private val onEvent = OtpEventHandler(viewModel, 1)

    /** Runs the main looper until the request has finished, at most 20 s. */
    private fun awaitReply() {
        // The 20-second deadline keeps a lost reply from hanging the test. Because this is a
        // do-while, the looper is idled at least once even when nothing is processing yet.
        val end = System.currentTimeMillis() + 20_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (viewModel.uiState.value.otpProcessing && System.currentTimeMillis() < end)
    }

    @Test
    fun theRightCodeSignsInAndOpensAgeVerificationForANewPlayer() {
        // The server only holds a code after a send, so the test requests one and waits for
        // resendCount to leave 0 before reading it back.
        onEvent(OtpResendRequested)
        val end = System.currentTimeMillis() + 20_000
        while (viewModel.uiState.value.resendCount == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Changing the input to the full server code is enough to start verification, with no
        // separate submit event. awaitReply then waits for otpProcessing to drop.
        onEvent(ChangeOtp(server.otpFor("me@example.com")!!))
        awaitReply()
        assertNull(viewModel.uiState.value.otpError)
        assertNotNull(prefs.getAuthKey())
        // first() suspends until the view model emits, and the cast fails the test if that first
        // navigation event is not a Navigate.
        val navigate = runBlocking { viewModel.navigationEvents.first() } as Navigate
        assertEquals(AgeVerificationScreen(new = true), navigate.screen)
    }

    @Test
    fun aWrongCodeShowsTheServersErrorAndKeepsTheDigits() {
        // These four digits are sent for verification, and the server rejects them; its message
        // ends up in otpError.
        onEvent(ChangeOtp("1234"))
        awaitReply()
        assertEquals("1234", viewModel.uiState.value.otp)
        assertEquals("Invalid OTP", viewModel.uiState.value.otpError)
    }

    @Test
    fun aResendSendsANewCodeAndRestartsTheCountdown() {
        // Two digits are typed first so the test can check that the resend clears the field.
        onEvent(ChangeOtp("12"))
        onEvent(OtpResendRequested)
        val end = System.currentTimeMillis() + 20_000
        while (viewModel.uiState.value.resendCount == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val state = viewModel.uiState.value
        assertEquals(1, state.resendCount)
        assertEquals("", state.otp)
        assertFalse(state.otpProcessing)
        // The timer is only compared with 0. The saved state started the cool-down at 0, so a
        // nonzero value shows the resend restarted the countdown.
        assertNotEquals(0, state.timer)
        // A code held by the server for the address shows that the resend reached it.
        assertNotNull(server.otpFor("me@example.com"))
    }
}
