/*
 * Headless Robolectric tests of BattleScreenContent kind 0, the email login form, with screen
 * events and user events collected in two separate lists.
 */
package app.battle.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp
import app.base.AnalyticsBuilder
import app.util3.AppContextHolder
import headless.HeadlessCompose
import login.ButtonStateIdle
import login.ButtonStateLoading
import login.ChangeEmailEvent
import login.FlagArgs
import login.OtpInputEvent
import login.UserLoginState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The email login form (kind 0): typing reaches the view model as the email, the email button
 * asks for a code and the other-options row for Google sign-in, each after the click feedback;
 * while a request loads the field takes no input, and without the form only the options row shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BattleScreenContentTest {
    /**
     * Every composition is disposed after each test, so no tree is left for the next test to print
     * or tap.
     */
    @After
    fun tearDown() = HeadlessCompose.compositions.forEach { it.dispose() }

    private val events = mutableListOf<Any?>()
    private val userEvents = mutableListOf<Any?>()

    /**
     * Creates the AppContextHolder with the application before the form is built. The form's
     * visibility is held in a mutableStateOf, and the form is composed with zero padding.
     */
    private fun show(state: UserLoginState, showForm: Boolean) {
        AppContextHolder(RuntimeEnvironment.getApplication())
        val form = BattleScreenContent(state, { e: Any? -> events += e }, { e: Any? -> userEvents += e }, FocusRequester(), mutableStateOf(showForm), 0)
        HeadlessCompose.setContent { form.invoke(PaddingValues(0.dp), currentComposer, 0) }
    }

    @Test
    fun emailFormSendsTheEmailAndAsksForACode() {
        show(UserLoginState(buttonState = ButtonStateIdle), showForm = true)
        HeadlessCompose.type(null, "ann@example.com")
        HeadlessCompose.tap("Continue")
        HeadlessCompose.tap("Other sign-in options")
        // events[0] is the typed email. The two taps then add OtpInputEvent and FlagArgs in tap
        // order. Each tap also sends one AnalyticsBuilder user event, hence the count of 2.
        assertEquals("ann@example.com", (events[0] as ChangeEmailEvent).email)
        assertEquals(listOf(OtpInputEvent, FlagArgs), events.drop(1))
        assertEquals(2, userEvents.count { it is AnalyticsBuilder })
    }

    @Test
    fun loadingLocksTheFieldAndAHiddenFormLeavesOnlyTheOptions() {
        show(UserLoginState(email = "ann@example.com", buttonState = ButtonStateLoading), showForm = true)
        // While the button state is loading, typing into the field fails, and no screen event is
        // recorded.
        assertTrue(runCatching { HeadlessCompose.type(null, "bob@example.com") }.isFailure)
        assertTrue(events.isEmpty())

        // The loading form is disposed before the second show, so the printed tree holds only the
        // hidden-form composition.
        HeadlessCompose.compositions.forEach { it.dispose() }
        show(UserLoginState(), showForm = false)
        val tree = HeadlessCompose.print()
        assertFalse(tree, tree.contains("Enter your email"))
        assertTrue(tree, tree.contains("Other sign-in options"))
    }
}
