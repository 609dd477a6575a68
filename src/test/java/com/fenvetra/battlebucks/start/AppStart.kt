/*
 * Starts the app the way a user does, for the start command (StartApp) and the tests: the
 * game-server stand-in on this machine with the app's base URL (battlebucks.server) pointed at it,
 * the Remote Config stand-in at its settings file (battlebucks.remoteconfig, unless given), then
 * MainApplication and the launcher activity the manifest names, through create, start and
 * resume, on a screen cleared of what earlier tests left composed. Steps act on the screen as a
 * user would and print it after.
 */
package com.fenvetra.battlebucks.start

import android.app.Activity
import gameserver.GameServer
import headless.HeadlessCompose
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

class AppStart : AutoCloseable {
    val server = GameServer().start()
    var activity: ActivityController<out Activity>

    init {
        System.setProperty("battlebucks.server", server.url)
        if (System.getProperty("battlebucks.remoteconfig") == null)
            System.setProperty("battlebucks.remoteconfig", "stubs/w9/remote-config.properties")
        activity = launch()
    }

    /** The launcher activity through create, start and resume, on a screen cleared of older ones. */
    private fun launch(): ActivityController<out Activity> {
        HeadlessCompose.compositions.forEach { it.dispose() }
        val context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: error("The manifest names no launcher activity")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launch.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(type, launch).setup().also { activity = it; settle() }
    }

    fun screen(): String = HeadlessCompose.print()

    /**
     * Lets the app finish what a step started (requests to the server answer on other threads):
     * runs what is pending until the screen stays the same for most of a second (a busy machine
     * answers slowly) and shows no spinning progress indicator, at most about ten seconds.
     */
    fun settle() {
        var last = screen()
        var same = 0
        repeat(100) {
            Thread.sleep(100)
            val now = screen()
            same = if (now == last) same + 1 else 0
            last = now
            if (same >= 8 && "ProgressIndicator (loading)" !in now) return
        }
    }

    /**
     * One user step: "tap:TEXT", "type:FIELD=VALUE" (or "type:VALUE" for the only field),
     * "otp:ADDRESS" (types the code the server sent to that phone or email), "back", "restart"
     * (the app is closed and started again; what it stored stays, as does the server).
     */
    fun step(step: String) {
        val arg = step.substringAfter(':', "")
        when (step.substringBefore(':')) {
            "tap" -> HeadlessCompose.tap(arg)
            "type" -> if ('=' in arg) HeadlessCompose.type(arg.substringBefore('='), arg.substringAfter('='))
            else HeadlessCompose.type(null, arg)
            "otp" -> HeadlessCompose.type(null, server.otpFor(arg) ?: error("No code was sent to $arg"))
            "back" -> HeadlessCompose.back()
            "restart" -> { activity.pause().stop().destroy(); launch() }
            else -> error("Unknown step \"$step\" (tap:TEXT, type:FIELD=VALUE, otp:ADDRESS, back, restart)")
        }
        settle()
    }

    override fun close() {
        activity.pause().stop().destroy()
        server.close()
    }
}
