/*
 * Starts the app the way a user does, for the start command (StartApp) and the tests: the
 * game-server stand-in on this machine with the app's base URL (battlebucks.server) pointed at it,
 * then the launcher activity the manifest names, through create, start and resume (Robolectric
 * has already made MainApplication). Steps act on the screen as a user would and print it after.
 */
package com.fenvetra.battlebucks.start

import android.app.Activity
import android.provider.Settings
import gameserver.GameServer
import headless.HeadlessCompose
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

class AppStart : AutoCloseable {
    val server = GameServer().start()
    val activity: ActivityController<out Activity>

    init {
        System.setProperty("battlebucks.server", server.url)
        val context = RuntimeEnvironment.getApplication()
        // The device's ANDROID_ID, which the email-code request sends; Robolectric's device has none.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: error("The manifest names no launcher activity")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launch.component!!.className) as Class<out Activity>
        activity = Robolectric.buildActivity(type, launch).setup()
    }

    fun screen(): String = HeadlessCompose.print()

    /**
     * One user step: "tap:TEXT", "type:FIELD=VALUE" (or "type:VALUE" for the only field),
     * "otp:ADDRESS" (types the code the server sent to that phone or email), "back".
     */
    fun step(step: String) {
        val arg = step.substringAfter(':', "")
        when (step.substringBefore(':')) {
            "tap" -> HeadlessCompose.tap(arg)
            "type" -> if ('=' in arg) HeadlessCompose.type(arg.substringBefore('='), arg.substringAfter('='))
            else HeadlessCompose.type(null, arg)
            "otp" -> HeadlessCompose.type(null, server.otpFor(arg) ?: error("No code was sent to $arg"))
            "back" -> HeadlessCompose.back()
            else -> error("Unknown step \"$step\" (tap:TEXT, type:FIELD=VALUE, otp:ADDRESS, back)")
        }
    }

    override fun close() {
        activity.pause().stop().destroy()
        server.close()
    }
}
