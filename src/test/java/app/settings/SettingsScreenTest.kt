/*
 * Renders the settings body and the delete-account sheet with HeadlessCompose and taps their
 * labels. Two lists record what each callback receives: userEvents gets the TrackEvent analytics
 * events, and events gets the screen events. The body is given the activity as LocalContext, so
 * the link it opens shows up as the activity's next started intent.
 */
package app.settings

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.base.TrackEvent
import headless.HeadlessCompose
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import settings.BottomSheetState
import settings.ChangeBottomSheet
import settings.DeleteAccountConfirmed
import settings.SettingScreenState

/**
 * The settings screen's jobs as its body and sheet hand them on: the privacy-policy row opens the
 * legal page, and the final delete-account confirmation asks for the deletion and closes the sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SettingsScreenTest {
    private val userEvents = mutableListOf<Any?>()
    private val events = mutableListOf<Any?>()
    private val scope = Ue.f_2(Dispatchers.Unconfined)
    private val sheetState = w0.v3_2(false, w0.w3_2.Expanded)

    @After
    fun tearDown() = HeadlessCompose.compositions.forEach { it.dispose() }

    @Test
    fun privacyPolicyRowOpensTheLegalPage() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val body = Dc.d_2(5, { e: Any? -> userEvents += e }, { e: Any? -> events += e }, scope, sheetState)
        // The body is called with zero padding, the current composer and 0.
        HeadlessCompose.setContent(listOf(LocalContext provides activity)) { body(PaddingValues(0.dp), currentComposer, 0) }

        HeadlessCompose.tap("Privacy policy")

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        // The intent's data must be the address of the privacy-policy page.
        assertEquals("https://legal.example/privacy-policy", started.dataString)
        assertTrue(userEvents.contains(TrackEvent("app_setting_privacy_policy_btn_clicked")))
    }

    @Test
    fun finalDeleteConfirmationAsksForTheDeletionAndClosesTheSheet() {
        // The sheet is built in BottomSheetState.DELETE_ACCOUNT_CONFIRM, the state that shows the
        // final button.
        val sheet = Fc.d_2(
            SettingScreenState(BottomSheetState.DELETE_ACCOUNT_CONFIRM), { e: Any? -> userEvents += e }, { e: Any? -> events += e },
            scope, sheetState, 1,
        )
        HeadlessCompose.setContent { sheet(null, currentComposer, 0) }

        HeadlessCompose.tap("DELETE ACCOUNT")

        // Closing the sheet comes first, then the deletion request.
        assertEquals(listOf(ChangeBottomSheet(null), DeleteAccountConfirmed), events)
        assertTrue(userEvents.contains(TrackEvent("app_setting_delete_account_delete_btn_clicked")))
        // sheetState was built expanded and must end hidden after the tap.
        assertEquals(w0.w3_2.Hidden, sheetState.currentValue)
    }
}
