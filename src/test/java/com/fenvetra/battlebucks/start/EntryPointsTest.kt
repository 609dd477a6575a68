/*
 * The jobs that start outside the app's screens, each as its outside party starts it:
 * Firebase Cloud Messaging's messages and tokens, a tapped push, links, the install referrer, the
 * sound-effects service, analytics, OneSignal's start, the Unity game's and a web page's messages.
 */
package com.fenvetra.battlebucks.start

import android.content.Intent
import app.util3.FileLogger
import com.fenvetra.battlebucks.domain.sfx.SfxService
import com.fenvetra.battlebucks.presentation.MainActivity
import com.onesignal.OneSignal
import java.io.File
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import sfx.binder.SfxBinder

@RunWith(RobolectricTestRunner::class)
class EntryPointsTest {
    private fun AppStart.signIn() = signUp("player7")

    /** The day's file log (FileLogger). */
    private fun dayLog() = File(File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "logs"), FileLogger.dayFormat.format(Date()) + ".txt").readText()

    /**
     * A new token is saved on the server once signed in (one before is dropped); a friend
     * request's push reloads the open notifications from the server; a friendly challenge reaches
     * the shell's state; another type clears it.
     */
    @Test
    fun pushMessages() {
        AppStart().use { app ->
            app.step("push:token:tok-0")
            app.signIn()
            assertTrue(app.server.players.values.none { it.fcmToken == "tok-0" })
            app.step("push:token:tok-1")
            assertTrue(app.until { app.server.players.values.any { it.fcmToken == "tok-1" } })
            app.step("tap:Notifications")
            app.step("as:rival=request:player7")
            app.step("push:type=INCOMING_FRIEND_REQUEST&senderId=rival")
            assertTrue(app.screen(), "rival: IncomingFriendRequest" in app.screen())
            val shell = (app.activity.get() as MainActivity).viewModel.stateFlow
            app.step("push:type=INCOMING_FRIENDLY_CHALLENGE&opponentUsername=rival&gameName=RingRush&gameID=g-ringrush&bet=50")
            assertTrue(app.until { shell.value.incomingChallengeResponse?.opponentUsername == "rival" })
            app.step("push:type=TOURNAMENT_STARTED&title=Ring Rush Cup")
            assertTrue(app.until { shell.value.notificationType == null })
        }
    }

    /** MainApplication starts OneSignal with its app id and asks for the notification permission. */
    @Test
    fun oneSignalStarts() {
        AppStart().use {
            assertTrue(OneSignal.isInitialized)
            assertTrue(OneSignal.Notifications.permission)
        }
    }

    /**
     * A tapped push opens the launcher with its "type", and the notifications screen shows the
     * server's; a tapped Huawei push goes through OneSignal's HMS activity to the same screen.
     */
    @Test
    fun pushTapOpensNotifications() {
        AppStart().use { app ->
            app.signIn()
            app.step("as:rival=request:player7")
            app.step("open:type=INCOMING_FRIEND_REQUEST")
            assertTrue(app.screen(), "rival: IncomingFriendRequest" in app.screen())
            app.step("open:hms:type=INCOMING_FRIEND_REQUEST")
            assertTrue(app.screen(), "rival: IncomingFriendRequest" in app.screen())
        }
    }

    /** The game link opens that game's page (an unknown game the server's error); the battle log link its screen. */
    @Test
    fun linksOpenTheirScreens() {
        AppStart().use { app ->
            app.signIn()
            app.step("open:https://app.example/game/g-colorcube")
            assertTrue(app.screen(), "ColorCube, one on one" in app.screen())
            app.step("open:https://app.example/game/g-nosuch")
            assertTrue(app.screen(), "Toast \"No such game\"" in app.screen())
            app.step("open:https://app.example/battlelog")
            assertTrue(app.screen(), "Battle log" in app.screen())
        }
    }

    /**
     * The Play Store's INSTALL_REFERRER broadcast reaches the manifest's receiver, which decodes
     * it; with no referrer provider on the device, the first start reports no first_install.
     */
    @Test
    fun installReferrer() {
        AppStart().use { app ->
            app.step("referrer:utm_source%3Dplay%26utm_campaign%3Dlaunch")
            assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").none { it.msg.startsWith("first_install") })
        }
    }

    /** Bound through the manifest's service, SfxService loads its fourteen sounds. */
    @Test
    fun soundEffectsLoad() {
        AppStart().use {
            val context = RuntimeEnvironment.getApplication()
            val intent = Intent(context, SfxService::class.java)
            assertEquals(SfxService::class.java.name, context.packageManager.resolveService(intent, 0)?.serviceInfo?.name)
            val binder = Robolectric.buildService(SfxService::class.java, intent).create().bind().get().onBind(intent) as SfxBinder
            assertEquals(14, binder.service.sounds.values.distinct().size)
        }
    }

    /** What sign-in does is tracked (the age screen's timer, then the date's events) and written to the day's file log. */
    @Test
    fun analyticsAreLogged() {
        AppStart().use { app ->
            app.signIn()
            val log = dayLog()
            assertTrue(log, "trackEvent: age_confirmation_shown" in log && "trackEvent: auth_dob_confirm_clicked" in log)
        }
    }

    /**
     * The crash screen: a crash on the main thread opens the error screen, whose details show the
     * stack trace and copy it; Restart app starts the launcher again.
     */
    @Test
    fun crashScreen() {
        AppStart().use { app ->
            listOf("crash:boom", "tap:Error details", "tap:Copy to clipboard").forEach(app::step)
            assertTrue(app.screen(), "java.lang.RuntimeException: boom" in app.screen() && "Toast \"Copied to clipboard\"" in app.screen())
            app.step("tap:Restart app")
            assertEquals(MainActivity::class.java.name, app.nextStarted()?.component?.className)
        }
    }

    /**
     * The game the app started gets the Unity game's analytics message (a Mixpanel event with
     * its values) and, when it stops at the game's end, tracks app_unity_ended with the match's table.
     */
    @Test
    fun unityAnalytics() {
        AppStart().use { app ->
            app.signIn()
            listOf(
                "as:rival=challenge:player7", "tap:Accept",
                """unity:{"key":"game_round_ended","value":{"gamma":1,"alpha":"round-1","beta":"ringrush","delta":{"player":"120","opponent":"80"},"zeta":"z","eta":"e","theta":2.5,"iota":"i"}}""",
                "unity:HOME winner 120",
            ).forEach(app::step)
            val log = dayLog()
            assertTrue(log, "trackEvent: game_round_ended" in log && "delta=Delta(player=120, opponent=80)" in log)
            assertTrue(log, "trackEvent: app_unity_ended" in log)
        }
    }

    /**
     * The home page's bridge messages get their replies; an unknown one none; its PLAYER_READY
     * sets the shell's web-view-loaded flag; an error swaps the page for the reload screen.
     */
    @Test
    fun webPageBridge() {
        AppStart().use { app ->
            app.signIn()
            val shell = (app.activity.get() as MainActivity).viewModel.stateFlow
            assertTrue(!shell.value.webViewLoadingDone)
            app.step("""bridge:{"action":"REQUEST_DIMENSIONS"}""")
            assertTrue(app.pageReceived.toString(), app.pageReceived.single().contains("PLAYER_DIMENSIONS"))
            app.step("""bridge:{"action":"SOMETHING_NEW"}""")
            app.step("""bridge:{"action":"REQUEST_GEMS_DATA"}""")
            assertEquals(2, app.pageReceived.size)
            assertTrue(app.pageReceived.last().contains("GEMS_DATA"))
            app.step("""bridge:{"action":"PLAYER_READY"}""")
            assertTrue(shell.value.webViewLoadingDone)
            app.step("""bridge:{"action":"WEBVIEW_ERROR"}""")
            assertTrue(app.screen(), "AndroidView" !in app.screen())
        }
    }
}
