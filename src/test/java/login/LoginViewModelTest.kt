package login

import android.app.Application
import android.os.Looper
import android.provider.Settings
import api.AuthApi
import api.SolmeNoApi
import app.analytics2.MixpanelTracker
import app.auth.AuthRepositoryImpl
import app.auth.SolmeNoRepository
import app.auth.StringResolver
import app.base.Navigate
import app.billing.AnalyticsTracker
import app.navigation2.UserAuthRoute
import app.util3.AppContextHolder
import com.fenvetra.battlebucks.data.remote.ApiClient
import com.fenvetra.battlebucks.data.remote.ServerFixture
import com.fenvetra.battlebucks.data.remote.ServerSession
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import tracking.MixpanelClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The email login screen's view model over the game-server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginViewModelTest {
    @get:Rule
    val fixture = ServerFixture()
    private val server = fixture.server
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Property initializers and init blocks run in declaration order, so the device id is set
     * before the repositories and view model below are built.
     */
    init {
        // A device has an ANDROID_ID, which the code request sends; Robolectric's has none.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
    }

    private val prefs = fixture.prefs
    /**
     * The auth key is passed as a lambda, so the client reads whatever prefs hold when it calls
     * it, not a value fixed here.
     */
    private val retrofit = ApiClient.retrofit(ApiClient.okHttp { prefs.getAuthKey() }, ServerSession.json, server.url)
    private val db = fixture.db
    private val mixpanel = MixpanelTracker(MixpanelClient(context, "test"), prefs, context)
    private val viewModel = LoginViewModel(
        AuthRepositoryImpl(retrofit.create(AuthApi::class.java), prefs, AppContextHolder(context)),
        SolmeNoRepository(retrofit.create(SolmeNoApi::class.java), db.getSolmeNoDao()),
        prefs, AnalyticsTracker(context, prefs, mixpanel), mixpanel, StringResolver(context),
    )

    /** Runs the main looper until the request's reply has changed the button, at most 5 s. */
    private fun awaitReply(before: ButtonState) {
        // The loop ends once the button state differs from before or 20 000 ms have passed; it
        // never fails by itself, and the assertions after it report a timeout.
        val end = System.currentTimeMillis() + 20_000
        while (viewModel.stateFlow.value.buttonState == before && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // Idling runs the main looper's queued tasks; the sleep gives other threads time to
            // deliver the reply between passes.
            Thread.sleep(20)
        }
    }

    @Test
    fun aValidEmailGetsACodeAndOpensTheCodeScreen() {
        viewModel.handleEvent(ChangeEmailEvent("me@example.com"))
        viewModel.handleEvent(OtpInputEvent)
        awaitReply(ButtonState.Error)
        assertNotNull(server.otpFor("me@example.com"))
        // first() suspends until the view model emits, so this blocks until it navigates; the
        // route must carry the same email and 60.
        val navigate = runBlocking { viewModel.navigationEvents.first() } as Navigate
        assertEquals(UserAuthRoute("me@example.com", 60), navigate.screen)
    }

    @Test
    fun aMalformedEmailIsRefusedWithoutARequest() {
        viewModel.handleEvent(ChangeEmailEvent("me@example"))
        viewModel.handleEvent(OtpInputEvent)
        // Checked at once with no waiting, so the refusal happens inside handleEvent; the null
        // code below shows the server issued nothing for that address.
        assertEquals(ButtonState.Failure, viewModel.stateFlow.value.buttonState)
        assertNotNull(viewModel.stateFlow.value.error)
        assertNull(server.otpFor("me@example"))
    }
}
