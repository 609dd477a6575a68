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
import gameserver.GameServer
import headless.HeadlessCompose
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit
import org.robolectric.android.controller.ActivityController

class AppStart : AutoCloseable {
    val server = GameServer().start()
    private var toastsBefore = 0
    private val started = mutableListOf<Intent>()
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

    /** The screen as text, then the toasts shown and the activities started during the last step. */
    fun screen(): String {
        generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.forEach { started += it }
        val toast = if (ShadowToast.shownToastCount() > toastsBefore) "Toast \"${ShadowToast.getTextOfLatestToast()}\"\n" else ""
        return HeadlessCompose.print() + toast + started.joinToString("") { "Started ${it.action} ${it.dataString ?: it.component?.className}\n" }
    }

    /**
     * Lets the app finish what a step started (requests to the server answer on other threads):
     * runs what is pending until the screen stays the same for a moment, at most about five seconds.
     * The main thread's clock moves on with the time waited, so the app's delays (a debounced
     * check, a countdown, a snackbar's timeout) run as they would.
     */
    fun settle() {
        var last = screen()
        var same = 0
        repeat(50) {
            Thread.sleep(100)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            val now = screen()
            same = if (now == last) same + 1 else 0
            last = now
            if (same == 3) return
        }
    }

    /** The screen once it shows [text] (a slow machine can take longer than a step's settling), at most ten seconds. */
    fun screenWith(text: String): String {
        repeat(100) { screen().let { if (text in it) return it }; Thread.sleep(100); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        return screen()
    }

    /**
     * One user step: "tap:TEXT", "type:FIELD=VALUE" (or "type:VALUE" for the only field),
     * "otp:ADDRESS" (types the code the server sent to that phone or email; "otp:FIELD=ADDRESS"
     * into that field), "back", "restart"
     * (the app is closed and started again; what it stored stays, as does the server),
     * "google:ADDRESS" (Google's account picker hands back that address; "google:" cancels).
     */
    fun step(step: String) {
        val arg = step.substringAfter(':', "")
        toastsBefore = ShadowToast.shownToastCount()
        started.clear()
        when (step.substringBefore(':')) {
            "tap" -> HeadlessCompose.tap(arg)
            "type" -> if ('=' in arg) HeadlessCompose.type(arg.substringBefore('='), arg.substringAfter('='))
            else HeadlessCompose.type(null, arg)
            "otp" -> arg.substringAfter('=').let { address ->
                HeadlessCompose.type(arg.substringBefore('=', "").ifEmpty { null }, server.otpFor(address) ?: error("No code was sent to $address"))
            }
            "back" -> HeadlessCompose.back()
            // Google's account picker answers the app's sign-in intent: the address picked, or
            // none (cancelled).
            "google" -> (activity.get() as Activity).let {
                shadowOf(it).receiveResult(
                    Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setPackage(it.packageName),
                    if (arg.isEmpty()) Activity.RESULT_CANCELED else Activity.RESULT_OK,
                    Intent().putExtra("authAccount", arg),
                )
            }
            "restart" -> { activity.pause().stop().destroy(); launch() }
            else -> error("Unknown step \"$step\" (tap:TEXT, type:FIELD=VALUE, otp:ADDRESS, back, restart, google:ADDRESS)")
        }
        settle()
    }

    override fun close() {
        activity.pause().stop().destroy()
        server.close()
    }
}
