/*
 * Starts the app the way a user does, for the start command (StartApp) and the tests: the
 * game-server stand-in on this machine with the app's base URL (battlebucks.server) pointed at it,
 * the Remote Config stand-in at its settings file (battlebucks.remoteconfig, unless given), then
 * MainApplication, the content providers and the launcher activity the manifest names, through
 * create, start and resume, on a screen cleared of what earlier tests left composed. Steps act on
 * the screen as a user would and print it after.
 */
package com.fenvetra.battlebucks.start

import android.app.Activity
import app.common.ui.ComposeUtils
import app.di.SingletonComponentImpl
import entrypoint.AppEntryPoint
import android.app.Service
import android.content.BroadcastReceiver
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.WebView
import gameserver.GameServer
import headless.HeadlessCompose
import okhttp3.OkHttpClient
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit
import org.robolectric.android.controller.ActivityController

class AppStart : AutoCloseable {
    val server = GameServer().start()
    private var toastsBefore = 0
    private val started = mutableListOf<Intent>()
    private val notTaken = ArrayDeque<Intent>()
    var activity: ActivityController<out Activity>
    private val context = RuntimeEnvironment.getApplication()

    /** What the app sent back to web pages through the bridge (the scripts it ran), oldest first. */
    val pageReceived = ArrayList<String>()

    init {
        System.setProperty("battlebucks.server", server.url)
        if (System.getProperty("battlebucks.remoteconfig") == null)
            System.setProperty("battlebucks.remoteconfig", "stubs/w9/remote-config.properties")
        createProviders()
        activity = launch()
    }

    /** Android's part as the app's process starts: it creates the content providers the manifest declares (libraries start from them). */
    private fun createProviders() = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildContentProvider(Class.forName(it.name) as Class<out ContentProvider>).create(it)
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

    /** The screen as text, then the toasts shown and the activities started during the last step. */
    fun screen(): String {
        generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.forEach { started += it; notTaken += it }
        val toast = if (ShadowToast.shownToastCount() > toastsBefore) "Toast \"${ShadowToast.getTextOfLatestToast()}\"\n" else ""
        return HeadlessCompose.print() + toast + started.joinToString("") { "Started ${it.action} ${it.dataString ?: it.component?.className}\n" }
    }

    /**
     * The next of its own activities the app started that nothing took yet (screen() empties
     * Robolectric's queue of them); what it asked of other apps, such as a store page, is passed over.
     */
    fun nextStarted(): Intent? {
        screen()
        return notTaken.firstOrNull { it.component?.packageName == context.packageName }?.also { notTaken.remove(it) }
    }

    /**
     * Lets the app finish what a step started (requests to the server answer on other threads):
     * runs what is pending until the screen stays the same for most of a second (a busy machine
     * answers slowly), at most about ten seconds. The main thread's clock moves on with the time
     * waited, so the app's delays (a debounced check, a countdown, a snackbar's timeout) run as
     * they would.
     */
    fun settle() {
        var last = screen()
        var same = 0
        repeat(100) {
            Thread.sleep(100)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            val now = screen()
            same = if (now == last && requestsUnderWay() == 0) same + 1 else 0
            last = now
            if (same == 8) return
        }
    }

    /** The app's HTTP calls under way (its OkHttp client, from the app's singleton component). */
    private fun requestsUnderWay(): Int {
        val component = ComposeUtils.unwrapComponent(AppEntryPoint::class.java, RuntimeEnvironment.getApplication())
        return ((component as? SingletonComponentImpl)?.provider1?.get() as? OkHttpClient)?.dispatcher?.runningCallsCount() ?: 0
    }

    /**
     * A new player's sign-up as a user takes it: the slides, the email and its code, date of birth
     * 01/01/1990, Submit, then [username] and Continue (the main screen follows).
     */
    fun signUp(username: String, email: String = "me@example.com") = listOf(
        "tap:Next", "tap:Next", "tap:Let's begin", "type:Enter your email=$email", "tap:Continue", "otp:$email",
        "type:Date of birth (DD/MM/YYYY)=01/01/1990", "tap:Submit", "type:$username", "tap:Continue",
    ).forEach(::step)

    /** The game engine's part in a match (the "unity:" step) and the pushes the server sends the app's player. */
    val play = PlaySteps(this)

    /** Lets the app work until [done] holds (work off the screen, such as a push's), at most about five seconds. */
    fun until(done: () -> Boolean): Boolean {
        repeat(50) {
            HeadlessCompose.runPending()
            if (done()) return true
            Thread.sleep(100)
        }
        return done()
    }

    /** The screen once it shows [text] (a slow machine can take longer than a step's settling), at most thirty seconds. */
    fun screenWith(text: String): String {
        repeat(300) { screen().let { if (text in it) return it }; Thread.sleep(100); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        return screen()
    }

    /**
     * One user step: "tap:TEXT", "type:FIELD=VALUE" (or "type:VALUE" for the only field),
     * "otp:ADDRESS" (types the code the server sent to that phone or email; "otp:FIELD=ADDRESS"
     * into that field), "back", "restart"
     * (the app is closed and started again; what it stored stays, as does the server),
     * "google:ADDRESS" (Google's account picker hands back that address; "google:" cancels),
     * "permission:allow" or "permission:deny" (the system's permission prompt); or an
     * outside party's: "open:LINK" (a VIEW intent, as a browser sends it), "open:K=V&K=V" (the
     * launcher with those extras, a tapped push), "as:NAME=ACTION" (another player acting on the
     * game-server stand-in, see GameServer.actAs), "push:K=V&K=V" (a data message), "push:token:T"
     * (a new token), "open:hms:K=V&K=V" (a tapped Huawei push), "referrer:R" (the install referrer), "bridge:JSON" (a web page's message), "unity:STATUS RESULT [SCORE]" (the game
     * engine ends the game the app started, see PlaySteps), "crash:MESSAGE" (the main thread throws).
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
                HeadlessCompose.type(arg.substringBefore('=', "").ifEmpty { null }, awaitCode(address))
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
            // The system's permission prompt the app asked for: allow or deny.
            "permission" -> (activity.get() as Activity).let {
                val request = shadowOf(it).lastRequestedPermission ?: error("No permission was asked for")
                if (arg == "allow") shadowOf(it.application).grantPermissions(*request.requestedPermissions)
                val result = if (arg == "allow") PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
                it.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
            }
            "restart" -> { activity.pause().stop().destroy(); launch() }
            "open" -> open(arg)
            "as" -> server.actAs(arg.substringBefore('='), arg.substringAfter('='))
            "push" -> push(arg)
            "referrer" -> referrer(arg)
            "bridge" -> bridge(arg)
            "unity" -> play.unity(arg)
            "crash" -> crash(arg)
            else -> error("Unknown step \"$step\" (tap:TEXT, type:FIELD=VALUE, otp:ADDRESS, back, restart, google:ADDRESS, permission:allow|deny, open:LINK, as:NAME=ACTION, push:, referrer:, bridge:, unity:, crash:)")
        }
        settle()
    }

    /** The code the server sent to [address], waiting (at most about ten seconds) for a slow send to arrive. */
    private fun awaitCode(address: String): String {
        repeat(100) {
            server.otpFor(address)?.let { return it }
            HeadlessCompose.runPending()
            Thread.sleep(100)
        }
        error("No code was sent to $address")
    }

    private fun extras(pairs: String): Intent = Intent().apply {
        pairs.split('&').filter { '=' in it }.forEach { putExtra(it.substringBefore('='), Uri.decode(it.substringAfter('='))) }
    }

    /** Firebase Cloud Messaging's part: starts the manifest's messaging service with the message or token. */
    fun push(message: String) {
        val intent = if (message.startsWith("token:")) Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", message.removePrefix("token:"))
        else extras(message).setAction("com.google.android.c2dm.intent.RECEIVE")
        val event = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.packageName)
        val info = context.packageManager.resolveService(event, 0) ?: error("The manifest declares no messaging service")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(info.serviceInfo.name) as Class<out Service>
        Robolectric.buildService(type, intent.setClassName(context, info.serviceInfo.name)).create().startCommand(0, 1)
    }

    /** The Play Store's part: its INSTALL_REFERRER broadcast with [referrer] reaches the receiver the manifest names for it. */
    private fun referrer(referrer: String) {
        val broadcast = Intent("com.android.vending.INSTALL_REFERRER").setPackage(context.packageName).putExtra("referrer", referrer)
        val receivers = context.packageManager.queryBroadcastReceivers(broadcast, 0).ifEmpty { error("The manifest names no install-referrer receiver") }
        receivers.forEach { (Class.forName(it.activityInfo.name).getDeclaredConstructor().newInstance() as BroadcastReceiver).onReceive(context, broadcast) }
    }

    /**
     * The browser's or the notification tray's part: the app goes to the background and the activity
     * the manifest gives the link (or the launcher, for a tapped push's extras) starts with it, as a
     * new instance (the launch mode is standard). A tapped Huawei push ("hms:" extras) starts
     * OneSignal's HMS open activity, and the app starts with what that opens.
     */
    private fun open(target: String) {
        val hms = target.startsWith("hms:")
        val intent = if (hms) extras(target.removePrefix("hms:")).setClassName(context, "com.onesignal.NotificationOpenedActivityHMS")
        else if (':' in target) Intent(Intent.ACTION_VIEW, Uri.parse(target)).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(context.packageName)
        else extras(target).setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        activity.pause().stop()
        HeadlessCompose.compositions.forEach { it.dispose() }
        activity = launch(if (hms) launch(intent).let { nextStarted() ?: error("The tapped push opened nothing") } else intent)
    }

    /**
     * The runtime's part when an exception escapes the main thread: the thread's uncaught-exception
     * handler gets it, the app's process ends, and the activity the handler started comes up.
     */
    private fun crash(message: String) {
        screen().also { notTaken.clear() } // what the ending process started earlier is passed over
        Thread.currentThread().let { it.uncaughtExceptionHandler.uncaughtException(it, RuntimeException(message)) }
        activity.pause().stop()
        HeadlessCompose.compositions.forEach { it.dispose() }
        activity = launch(nextStarted() ?: error("The crash started nothing"))
    }

    /** A web page's part: its script calls the WebView's AndroidNativeBridge.postMessage; the scripts the app runs in reply are kept. */
    private fun bridge(message: String) {
        val view = HeadlessCompose.views().filterIsInstance<WebView>().lastOrNull() ?: error("No web page on screen\n" + screen())
        val shadow = Shadows.shadowOf(view)
        val bridge = shadow.getJavascriptInterface("AndroidNativeBridge") ?: error("The page has no AndroidNativeBridge")
        var last = shadow.lastEvaluatedJavascript
        try {
            bridge.javaClass.methods.single { it.name == "postMessage" && it.isAnnotationPresent(JavascriptInterface::class.java) }
                .invoke(bridge, message)
        } catch (e: java.lang.reflect.InvocationTargetException) {
            // A WebView turns what the method throws into a script error on the page.
            pageReceived.add("Error: Java exception was raised during method invocation (${e.targetException})")
        }
        repeat(20) {
            HeadlessCompose.runPending()
            val now = shadow.lastEvaluatedJavascript
            if (now != last) pageReceived.add(now).also { last = now } else Thread.sleep(50)
        }
    }

    override fun close() {
        activity.pause().stop().destroy()
        server.close()
    }
}
