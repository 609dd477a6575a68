/*
 * Starts the app the way a user does, for the start command (StartApp) and the tests: the
 * game-server stand-in on this machine with the app's base URL (battlebucks.server) pointed at it,
 * then MainApplication and the launcher activity the manifest names, through create, start and
 * resume, on a screen cleared of what earlier tests left composed. Steps act on the screen as a
 * user would and print it after.
 */
package com.fenvetra.battlebucks.start

import android.app.Activity
import app.common.ui.ComposeUtils
import app.di.SingletonComponentImpl
import entrypoint.AppEntryPoint
import gameserver.GameServer
import headless.HeadlessCompose
import okhttp3.OkHttpClient
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

class AppStart : AutoCloseable {
    val server = GameServer().start()
    val activity: ActivityController<out Activity>

    init {
        System.setProperty("battlebucks.server", server.url)
        HeadlessCompose.compositions.forEach { it.dispose() }
        val context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: error("The manifest names no launcher activity")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launch.component!!.className) as Class<out Activity>
        activity = Robolectric.buildActivity(type, launch).setup()
        settle()
    }

    fun screen(): String = HeadlessCompose.print()

    /**
     * Lets the app finish what a step started (requests to the server answer on other threads):
     * runs what is pending until no request of the app's is under way and the screen stays the
     * same for a moment, at most about fifteen seconds.
     */
    fun settle() {
        var last = screen()
        var same = 0
        repeat(150) {
            Thread.sleep(100)
            val now = screen()
            same = if (now == last && requestsUnderWay() == 0) same + 1 else 0
            last = now
            if (same == 3) return
        }
    }

    /** The app's HTTP calls under way (its OkHttp client, from the app's singleton component). */
    private fun requestsUnderWay(): Int {
        val component = ComposeUtils.unwrapComponent(AppEntryPoint::class.java, RuntimeEnvironment.getApplication())
        return ((component as? SingletonComponentImpl)?.provider1?.get() as? OkHttpClient)?.dispatcher?.runningCallsCount() ?: 0
    }

    /** The play steps: other players of the stand-in server, the game engine's return. */
    val play = PlaySteps(this)

    /**
     * One user step: "tap:TEXT", "type:FIELD=VALUE" (or "type:VALUE" for the only field),
     * "otp:ADDRESS" (types the code the server sent to that phone or email), "back"; the other
     * parties' steps "challenge:NAME", "opponent:NAME" and "unity:STATUS RESULT" are PlaySteps'.
     */
    fun step(step: String) {
        val arg = step.substringAfter(':', "")
        when (step.substringBefore(':')) {
            "tap" -> HeadlessCompose.tap(arg)
            "type" -> if ('=' in arg) HeadlessCompose.type(arg.substringBefore('='), arg.substringAfter('='))
            else HeadlessCompose.type(null, arg)
            "otp" -> HeadlessCompose.type(null, server.otpFor(arg) ?: error("No code was sent to $arg"))
            "back" -> HeadlessCompose.back()
            "challenge" -> play.challenge(arg)
            "opponent" -> play.opponent(arg)
            "unity" -> play.unity(arg)
            else -> error("Unknown step \"$step\" (tap:TEXT, type:FIELD=VALUE, otp:ADDRESS, back)")
        }
        settle()
    }

    override fun close() {
        activity.pause().stop().destroy()
        server.close()
    }
}
