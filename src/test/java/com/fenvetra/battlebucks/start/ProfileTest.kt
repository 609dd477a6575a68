/*
 * The player's profile and account, each from the first screen as a new
 * player reaches it: signed in, the player's name on the main screen opens the profile.
 */
package com.fenvetra.battlebucks.start

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Button
import android.widget.TextView
import app.navigation2.KYCScreen
import app.util3.FileLogger
import co.belrabex.hyperkyc.HyperKyc
import co.belrabex.hyperkyc.R
import co.belrabex.hyperkyc.data.models.result.HyperKycResult
import co.belrabex.hyperkyc.ui.HKBrowserActivity
import co.belrabex.hyperkyc.ui.HKMainActivity
import co.belrabex.hyperkyc.ui.HKRedirectionActivity
import co.belrabex.hyperkyc.webCore.ui.HKWebCoreActivity
import com.fenvetra.battlebucks.presentation.MainActivity
import java.io.File
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Each test builds its own AppStart and closes it through use; all but the first half of the last
 * test reach the profile through the profile helper, so each begins from a newly signed-up
 * player7.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    /**
     * Signs up as "player7", then taps the name as the main screen shows it, in capitals, to open
     * the profile, and then runs the given steps in order.
     */
    private fun AppStart.profile(vararg steps: String) {
        signUp("player7")
        (listOf("tap:PLAYER7") + steps).forEach(::step)
    }

    /**
     * The profile lists the player and stats; its buttons share an invite, hide the stats and open
     * settings, where the sound switch flips its label.
     */
    @Test
    fun profileShowsThePlayerAndOpensItsScreens() {
        AppStart().use { app ->
            app.profile()
            assertTrue(app.screen(), "player7" in app.screen() && "Winnings" in app.screen() && "Games played: 0" in app.screen())
            // The invite link the code makes, to the system's share sheet.
            app.step("tap:Refer a friend")
            // The invite link carries the username as a query parameter; the share sheet is only
            // recorded as a started chooser intent.
            assertTrue(app.screen(), "referring_user_name=player7" in app.screen() && "Started android.intent.action.CHOOSER" in app.screen())
            app.step("tap:Hide stats")
            assertFalse(app.screen(), "Games played" in app.screen())
            app.step("tap:Settings")
            assertTrue(app.screen(), "Privacy policy" in app.screen() && "Sound: On" in app.screen())
            app.step("tap:Sound: On")
            assertTrue(app.screen(), "Sound: Off" in app.screen())
        }
    }

    /**
     * A name with a digit is refused by the form itself; a taken username passes the form and is
     * refused only by the server on Save.
     */
    @Test
    fun editedProfileIsSavedAndShownAgain() {
        AppStart().use { app ->
            app.profile("tap:EDIT PROFILE", "type:Name=Ann 2")
            assertTrue(app.screen(), "Please enter only letters (a-z) and spaces." in app.screen())
            listOf("as:rival=join", "type:Name=Ann Lee", "type:Username=rival").forEach(app::step)
            assertTrue(app.screen(), "At least 8 letters" in app.screen())
            app.step("tap:Save")
            assertTrue(app.screen(), "Toast \"Username already taken\"" in app.screen())
            listOf("type:Username=annlee", "tap:Save", "back").forEach(app::step)
            assertTrue(app.screen(), "annlee" in app.screen())
            // single fails on zero or several matches; this checks that the name reached the
            // server's player, not only the screen.
            assertEquals("Ann Lee", app.server.players.values.single { it.email == "me@example.com" }.name)
        }
    }

    @Test
    fun newPhoneNumberIsVerifiedAndSaved() {
        AppStart().use { app ->
            app.profile("tap:Phone number", "type:Enter your phone number=9876543210", "tap:Update")
            assertTrue(app.screen(), "Sent to 9876543210" in app.screen())
            // The otp step is keyed by the number the code was sent to, as email sign-in is keyed
            // by the address.
            app.step("otp:9876543210")
            assertTrue(app.screen(), "Your phone number was updated" in app.screen() && "Phone number: 9876543210" in app.screen())
            assertEquals("9876543210", app.server.players.values.single { it.email == "me@example.com" }.phone)
        }
    }

    @Test
    fun addressIsSavedAndShownAgain() {
        AppStart().use { app ->
            app.profile(
                "tap:Address", "type:Enter your house or flat number=Flat 4B", "type:Enter your street=Main Street",
                "type:Enter your pincode=4110", "type:Enter your city=Pune", "type:Enter your state=Maharashtra",
            )
            // A pincode under six digits leaves the form incomplete.
            assertTrue(app.screen(), "Button [click, disabled]\n    Text \"Submit\"" in app.screen())
            // The pincode field is named by the text it now holds; after Submit, leaving and
            // reopening Address shows the saved values.
            listOf("type:4110=411001", "tap:Submit", "back", "tap:Address").forEach(app::step)
            assertTrue(app.screen(), "Flat 4B" in app.screen() && "411001" in app.screen() && "Maharashtra" in app.screen())
        }
    }

    /**
     * Logging out and signing in with the same address skips the date of birth and username
     * screens, since the account already exists.
     */
    @Test
    fun logoutThenSignInAgainLandsOnTheMainScreen() {
        AppStart().use { app ->
            app.profile("tap:Settings", "tap:LOG OUT", "tap:LOG OUT")
            assertTrue(app.screen(), "Enter your email" in app.screen())
            listOf("type:Enter your email=me@example.com", "tap:Continue", "otp:me@example.com").forEach(app::step)
            assertTrue(app.screen(), "PLAYER7" in app.screen() && "Battle road" in app.screen())
        }
    }

    @Test
    fun reportedIssueIsConfirmed() {
        // Submitting with no description is refused, and a category plus text is then accepted.
        AppStart().use { app ->
            app.profile("tap:Settings", "tap:Report an issue", "tap:SUBMIT")
            assertTrue(app.screen(), "Description can't be empty" in app.screen())
            listOf("tap:( ) BILLING", "type:Coins missing after a match", "tap:SUBMIT").forEach(app::step)
            assertTrue(app.screen(), "Thank you" in app.screen())
        }
    }

    /**
     * A KYC step starts the KYC SDK's activity (MainActivity's launcher), which, with the
     * vendor's servers absent, shows its error; cancelling it hands the failure back to MainActivity,
     * which tracks it. Nothing on the screens opens the KYC route, so it opens as the graph would.
     */
    @Test
    fun kycStepStartsTheSdkAndItsFailureComesBack() {
        AppStart().use { app ->
            app.profile()
            (app.activity.get() as MainActivity).navController!!.navigate(KYCScreen.INSTANCE)
            app.settle()
            app.step("tap:Step 1")
            // The SDK's intent is taken from the started list and its activity is built by hand,
            // since started activities are not run by themselves.
            val intent = app.nextStarted()!!
            val kyc = Robolectric.buildActivity(HKMainActivity::class.java, intent).setup()
            app.settle()
            assertTrue("server is not reachable" in kyc.get().findViewById<TextView>(R.id.tvErrorMessage)!!.text)
            kyc.get().findViewById<Button>(R.id.btnCancel)!!.performClick()
            app.settle()
            assertTrue(kyc.get().isFinishing)
            // The KYC activity's result code and intent are handed back to MainActivity as the
            // result of the intent that started it.
            shadowOf(app.activity.get()).receiveResult(intent, shadowOf(kyc.get()).resultCode, shadowOf(kyc.get()).resultIntent)
            // Tracked events are read from the day's log file, named by FileLogger.dayFormat under
            // the app's external files "logs" folder.
            val log = File(File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "logs"), FileLogger.dayFormat.format(Date()) + ".txt").readText()
            assertTrue(log, "trackEvent: app_KYC_failed" in log && "server is not reachable" in log)
        }
    }

    /**
     * The KYC SDK's other activities. A browser's redirect reaches HKRedirectionActivity, which
     * hands its link on to HKBrowserActivity (that closes as cancelled: the vendor's web flow is not
     * here); HKWebCoreActivity, started with the config the app sends the SDK, ends with the SDK's
     * error result, as the vendor's page is not here either.
     */
    @Test
    fun kycSdkActivitiesRunFromTheirIntents() {
        // The SDK's redirect and browser activities are run from intents alone, before any app
        // starts.
        val link = Uri.parse("https://kyc.example.com/redirect?status=auto_approved")
        val redirect = Robolectric.buildActivity(HKRedirectionActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get()
        val forwarded = shadowOf(redirect).nextStartedActivity
        assertTrue(redirect.isFinishing)
        assertEquals(HKBrowserActivity::class.java.name to link, forwarded.component!!.className to forwarded.data)
        // The forwarded intent, started by hand, closes the browser activity at once with
        // RESULT_CANCELED.
        val browser = Robolectric.buildActivity(HKBrowserActivity::class.java, forwarded).setup().get()
        assertTrue(browser.isFinishing && shadowOf(browser).resultCode == Activity.RESULT_CANCELED)
        AppStart().use { app ->
            app.profile()
            (app.activity.get() as MainActivity).navController!!.navigate(KYCScreen.INSTANCE)
            app.settle()
            app.step("tap:Step 1")
            // The launch intent keeps its extras, the config the app sends the SDK, but is pointed
            // at HKWebCoreActivity.
            val intent = app.nextStarted()!!.setClass(RuntimeEnvironment.getApplication(), HKWebCoreActivity::class.java)
            val web = Robolectric.buildActivity(HKWebCoreActivity::class.java, intent).setup().get()
            app.settle()
            assertTrue(web.isFinishing)
            // The untyped getSerializableExtra overload is deprecated on newer API levels, hence
            // the suppression.
            @Suppress("DEPRECATION")
            val result = shadowOf(web).resultIntent.getSerializableExtra(HyperKyc.EXTRA_RESULT) as HyperKycResult
            assertEquals(HyperKycResult.STATUS_ERROR, result.status)
            // The not-null assertion makes a missing error message fail the test as well.
            assertTrue(result.errorMessage, "verification page is not available" in result.errorMessage!!)
        }
    }
}
