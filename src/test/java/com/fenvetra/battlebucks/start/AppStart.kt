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
import android.content.Intent
import android.net.Uri
import gameserver.GameServer
import headless.HeadlessCompose
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

class AppStart : AutoCloseable {
    val server = GameServer().start()
    var activity: ActivityController<out Activity>
    private val context = RuntimeEnvironment.getApplication()

    init {
        System.setProperty("battlebucks.server", server.url)
        if (System.getProperty("battlebucks.remoteconfig") == null)
            System.setProperty("battlebucks.remoteconfig", "stubs/w9/remote-config.properties")
        activity = launch()
    }

    /** The launcher activity through create, start and resume, on a screen cleared of older ones. */
    private fun launch(): ActivityController<out Activity> {
        HeadlessCompose.compositions.forEach { it.dispose() }
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: error("The manifest names no launcher activity")
        return launch(launch).also { activity = it; settle() }
    }

    /** Starts the activity the manifest gives [intent] through create, start and resume. */
    private fun launch(intent: Intent): ActivityController<out Activity> {
        val info = context.packageManager.resolveActivity(intent, 0) ?: error("No activity of the manifest takes $intent")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(info.activityInfo.name) as Class<out Activity>
        return Robolectric.buildActivity(type, intent.setClassName(context, info.activityInfo.name)).setup()
    }

    fun screen(): String = HeadlessCompose.print()

    /**
     * Lets the app finish what a step started (requests to the server answer on other threads):
     * runs what is pending until the screen stays the same for most of a second (a busy machine
     * answers slowly), at most about ten seconds.
     */
    fun settle() {
        var last = screen()
        var same = 0
        repeat(100) {
            Thread.sleep(100)
            val now = screen()
            same = if (now == last) same + 1 else 0
            last = now
            if (same == 8) return
        }
    }

    /**
     * One user step: "tap:TEXT", "type:FIELD=VALUE" (or "type:VALUE" for the only field),
     * "otp:ADDRESS" (types the code the server sent to that phone or email), "back", "restart"
     * (the app is closed and started again; what it stored stays, as does the server); or an outside
     * party's: "open:LINK" (a VIEW intent, as a browser sends it), "as:NAME=ACTION" (another
     * player acting on the game-server stand-in, see GameServer.actAs).
     */
    fun step(step: String) {
        val arg = step.substringAfter(':', "")
        when (step.substringBefore(':')) {
            "tap" -> HeadlessCompose.tap(arg)
            "type" -> if ('=' in arg) HeadlessCompose.type(arg.substringBefore('='), arg.substringAfter('='))
            else HeadlessCompose.type(null, arg)
            "otp" -> HeadlessCompose.type(null, awaitCode(arg))
            "back" -> HeadlessCompose.back()
            "restart" -> { activity.pause().stop().destroy(); launch() }
            "open" -> open(arg)
            "as" -> server.actAs(arg.substringBefore('='), arg.substringAfter('='))
            else -> error("Unknown step \"$step\" (tap:TEXT, type:FIELD=VALUE, otp:ADDRESS, back, restart, open:LINK, as:NAME=ACTION)")
        }
        settle()
    }

    /**
     * The code the server sent to [address], waiting (at most about ten seconds) for a slow send to
     * arrive and for the screen to leave its loading state (the code screen to show).
     */
    private fun awaitCode(address: String): String {
        repeat(100) {
            val code = server.otpFor(address)
            if (code != null && "(loading)" !in screen()) return code
            HeadlessCompose.runPending()
            Thread.sleep(100)
        }
        error("No code was sent to $address")
    }

    /**
     * The browser's part: the app goes to the background and the activity the manifest gives the
     * link starts with it, as a new instance (the launch mode is standard).
     */
    private fun open(link: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(context.packageName)
        activity.pause().stop()
        HeadlessCompose.compositions.forEach { it.dispose() }
        activity = launch(intent)
    }

    override fun close() {
        activity.pause().stop().destroy()
        server.close()
    }
}
