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
import android.view.View
import android.webkit.WebView
import androidx.compose.ui.node.LayoutNode
import gameserver.GameServer
import headless.HeadlessCompose
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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
     * runs what is pending until the screen stays the same for a moment, at most about five seconds.
     */
    fun settle() {
        var last = screen()
        var same = 0
        repeat(50) {
            Thread.sleep(100)
            val now = screen()
            same = if (now == last) same + 1 else 0
            last = now
            if (same == 3) return
        }
    }

    /**
     * One user step: "tap:TEXT", "type:FIELD=VALUE" (or "type:VALUE" for the only field),
     * "otp:ADDRESS" (types the code the server sent to that phone or email), "back", "restart"
     * (the app is closed and started again; what it stored stays, as does the server), or the
     * shown web page's step "bridge:JSON" (a message the page posts to the app).
     */
    fun step(step: String) {
        // What a step acts on may still be on its way (an answer from the server under load): a
        // step that finds nothing to act on tries again for up to ten seconds.
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            try {
                act(step)
                break
            } catch (e: IllegalStateException) {
                if (!notThereYet.containsMatchIn(e.message.orEmpty()) || System.currentTimeMillis() > deadline) throw e
                Thread.sleep(200)
                HeadlessCompose.runPending()
            }
        }
        settle()
    }

    private val notThereYet = Regex("^(No node shows|\"[^\n]*\" is not clickable|No text field|No code was sent|No web page)")

    private fun act(step: String) {
        val arg = step.substringAfter(':', "")
        when (step.substringBefore(':')) {
            "tap" -> HeadlessCompose.tap(arg)
            "type" -> if ('=' in arg) HeadlessCompose.type(arg.substringBefore('='), arg.substringAfter('='))
            else HeadlessCompose.type(null, arg)
            "otp" -> HeadlessCompose.type(null, server.otpFor(arg) ?: error("No code was sent to $arg"))
            "back" -> HeadlessCompose.back()
            "restart" -> { activity.pause().stop().destroy(); launch() }
            // bridge:JSON posts a message to the app as the shown web page does (its postMessage).
            "bridge" -> bridge(arg)
            else -> error("Unknown step \"$step\" (tap:TEXT, type:FIELD=VALUE, otp:ADDRESS, back, restart, bridge:JSON)")
        }
    }

    /** The Android views the screen hosts (AndroidView), in the order they show, the one on top last. */
    fun views(): List<View> {
        fun walk(node: LayoutNode): Sequence<LayoutNode> = sequenceOf(node) + node.children.asSequence().flatMap(::walk)
        return HeadlessCompose.compositions.flatMap { walk(it.root).toList() }.mapNotNull { it.view as? View }
    }

    /** The web view the screen shows last (the page on top). */
    fun webView(): WebView = views().filterIsInstance<WebView>().lastOrNull() ?: error("No web page on the screen\n" + screen())

    /** What the pages got back from the app through its bridge (window.receiveFromNative calls), in order. */
    val pageReceived = mutableListOf<String>()

    private fun bridge(message: String) {
        val page = shadowOf(webView())
        val before = page.lastEvaluatedJavascript
        val bridge = page.getJavascriptInterface("AndroidNativeBridge") ?: error("The page has no AndroidNativeBridge")
        bridge.javaClass.getMethod("postMessage", String::class.java).invoke(bridge, message)
        settle()
        println("page ${page.lastLoadedUrl} ${page.lastAdditionalHttpHeaders.orEmpty()}")
        page.lastEvaluatedJavascript?.takeIf { it != before }?.let {
            pageReceived += it
            println("page received: $it")
        }
    }

    override fun close() {
        activity.pause().stop().destroy()
        server.close()
    }
}
