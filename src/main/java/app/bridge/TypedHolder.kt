/*
 * Bundles several unrelated callbacks and helpers into one class: the constructor used sets kind
 * and fills the two untyped slots, and each method casts primary and secondary back to the types
 * it expects. A method called on a holder built by a constructor that stored other types fails
 * with a ClassCastException. The constructors store lists, maps, flows, contexts, messengers,
 * Sentry options or an image with its descriptor. The interface methods then read those values
 * back. then turns a tenant's reCAPTCHA config into a tasks client, the HTTP callbacks route a
 * response or failure to a CallCallback, and handleFailure retries with a growing delay.
 */
package app.bridge

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.ImageFormat
import android.graphics.SurfaceTexture
import android.media.Image
import android.os.BaseBundle
import android.os.Handler
import android.os.IBinder
import android.os.Messenger
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.view.Surface
import app.auth.AuthException
import app.calls.BodyConverter
import app.calls.CallCallback
import app.calls.CallResponse
import app.calls.CallUtils
import app.calls.RemoteCall
import app.ui6.ComposeUtils
import app.config.NamedConfig
import app.dispatch2.TaskDispatcher
import app.dispatch2.TaskResult
import app.events.TrackedEvent
import app.flow.FlowUtils
import app.format.TextDecoder
import app.frames.StackFrameFactory
import app.futures.ErrorListener
import app.helpers.CommonHelpers
import app.http.HttpCall
import app.http.HttpCallback
import app.http.HttpResponse
import app.http.HttpResponseBody
import app.image.ImageDescriptor
import app.locator.ServiceEntry
import app.locator.ServiceLocator
import app.messaging.CompatMessenger
import app.recaptcha.RecaptchaState
import app.results.ResultHolder
import app.solver.GoalRow
import app.solver.GoalVariable
import app.state.FlowWrapper
import app.ui.components.FirebaseUtils
import app.viewmodel.ViewModelHandler
import app.wrapper.Wrapper
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.firebase_auth_api.zzac
import com.google.android.gms.internal.firebase_auth_api.zzafn
import com.google.android.gms.internal.firebase_auth_api.zzah
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaTasksClient
import io.sentry.SentryOptions
import io.sentry.protocol.SentryStackTrace
import io.sentry.protocol.SentryThread
import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.lang.reflect.InvocationTargetException
import java.util.Collections
import java.util.concurrent.CountDownLatch
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.a_2

// Multi-purpose holder: [kind] selects the behaviour, [primary] and [secondary] carry its state.
class TypedHolder(val kind: Int, secondaryValue: Any?, primaryValue: Any?) :
    Continuation<Any?, Any?>, HttpCallback, BodyConverter, ErrorListener {

    /**
     * First slot of state; which type it holds depends on the constructor used, for example a
     * Context, a flow, a Handler, a CountDownLatch or a CallCallback.
     */
    @JvmField var primary: Any? = primaryValue
    /**
     * Second slot of state; createBackend treats null here as "backend map not loaded yet" and
     * fills it on first use.
     */
    @JvmField var secondary: Any? = secondaryValue

    // Same as the primary constructor, with the two values taken in the opposite order.
    constructor(kind: Int, primaryValue: Any?, secondaryValue: Any?, flag: Boolean) :
            this(kind, secondaryValue, primaryValue)

    /**
     * Kind 3 keeps the row in secondary and leaves primary null, so toString skips the strength
     * loop until primary is given a GoalVariable.
     */
    constructor(row: GoalRow?) : this(3, null as Any?, null as Any?) {
        this.secondary = row
    }

    /**
     * Kind 1 pairs the ServiceEntry registered in ServiceLocator with a fresh NamedConfig carrying
     * the given name.
     */
    constructor(name: String?) : this(1, null as Any?, null as Any?) {
        this.primary = ServiceLocator.registry.get(ServiceEntry::class.java) as ServiceEntry?
        val config = NamedConfig()
        config.name = name
        this.secondary = config
    }

    /**
     * For kind 19 the context must be non-null and only its application context is kept. Every
     * other kind stores the context as primary with secondary null, which is the starting state
     * createBackend needs.
     */
    constructor(context: Context?, kind: Int) : this(kind, null as Any?, null as Any?) {
        when (kind) {
            19 -> {
                this.primary = ArrayList<Any>()
                this.secondary = context!!.applicationContext
            }

            else -> {
                this.secondary = null
                this.primary = context
            }
        }
    }

    /**
     * Only kinds 5, 6 and 16 get initial state here; any other kind leaves both slots null.
     */
    constructor(kind: Int) : this(kind, null as Any?, null as Any?) {
        when (kind) {
            5 -> {
                // This list and map are the layout addEvent relies on: events in order, plus class
                // name to indices.
                this.primary = ArrayList<Any>()
                this.secondary = HashMap<Any, Any>()
            }

            6 -> {
                // The counter starts at Int.MIN_VALUE and emitValue adds one per emission, so the
                // first emitted pair carries Int.MIN_VALUE + 1.
                val flow = FlowUtils.createFlow(Pair(Int.MIN_VALUE, null))
                this.primary = flow
                this.secondary = FlowWrapper(flow, 2)
            }

            16 -> {
                // Sixteen empty reference slots are paired with a ReferenceQueue.
                this.primary = ViewModelHandler(arrayOfNulls<Reference<*>>(16))
                this.secondary = ReferenceQueue<Any>()
            }
        }
    }

    /**
     * The factory goes to primary and the options to secondary, the pair collectThreads reads;
     * options are checked before being stored.
     */
    constructor(factory: StackFrameFactory, options: SentryOptions?) : this(15, null as Any?, factory) {
        ComposeUtils.requireNonNull(options, "The SentryOptions is required")
        this.secondary = options
    }

    /**
     * deserializeBody later uses the loader and the serializer's target to decode response text.
     */
    constructor(loader: af.a_2<*>, serializer: Wrapper) : this(13, null as Any?, null as Any?) {
        this.primary = loader
        this.secondary = serializer
    }

    /**
     * The image stays in primary and its format becomes a descriptor code: YUV_420_888 gives 7,
     * JPEG gives 9 and any unlisted format gives 0.
     */
    constructor(image: Image) : this(17, null as Any?, image) {
        val formatCode: Int = when (image.format) {
            0x2A -> 1
            0x29 -> 2
            ImageFormat.YUV_420_888 -> 7
            ImageFormat.JPEG -> 9
            else -> 0
        }
        this.secondary = ImageDescriptor(formatCode, 3)
    }

    /**
     * Exactly one of the two slots ends up non-null: a platform Messenger in primary or a
     * CompatMessenger in secondary. Any other interface descriptor throws RemoteException.
     */
    constructor(binder: IBinder) : this(12, null as Any?, null as Any?) {
        val interfaceDescriptor = binder.interfaceDescriptor
        if ("android.os.IMessenger" == interfaceDescriptor) {
            this.secondary = null
            this.primary = Messenger(binder)
        } else {
            if ("com.google.android.gms.iid.IMessengerCompat" != interfaceDescriptor) {
                "Invalid interface descriptor: ".plus(interfaceDescriptor)
                throw RemoteException()
            }
            this.secondary = CompatMessenger(binder)
            this.primary = null as Messenger?
        }
    }

    /**
     * A failed task is turned into an AuthException carrying the original message; both the
     * exception and its message must be non-null. On success, primary must be the tenant key
     * String and secondary a RecaptchaState.
     */
    override fun then(task: Task<Any?>): Any? {
        if (!task.isSuccessful) {
            val exception = task.exception
            Preconditions.checkNotNull(exception)
            val message = exception!!.message
            Preconditions.checkNotNull(message)
            return Tasks.forException<Any>(AuthException(message))
        }

        val result = task.result as zzafn
        val siteKeyResource = result.zza()
        val missingSiteKey = zzah.zzc(siteKeyResource)
        val tenantKey = this.primary as String
        if (missingSiteKey) {
            val message = a_2.k("No Recaptcha Enterprise siteKey configured for tenant/project ", tenantKey)
            return Tasks.forException<Any>(AuthException(message))
        }

        // The site key is the last of four '/'-separated segments.
        val list: List<String> = zzac.zza('/').zza(siteKeyResource)
        // A resource such as "w/x/y/z" yields "z"; three or five segments give null, which is
        // reported as an invalid format.
        val siteKey = if (list.size != 4) null else list[3]
        if (TextUtils.isEmpty(siteKey)) {
            val message = a_2.k("Invalid siteKey format ", siteKeyResource)
            return Tasks.forException<Any>(Exception(message))
        }

        Log.isLoggable("RecaptchaHandler", 4)

        // The config is stored on the shared state before the client is created.
        val state = this.secondary as RecaptchaState
        state.config = result
        val firebaseUtils = state.firebase as FirebaseUtils
        firebaseUtils.checkState()
        val application = firebaseUtils.application as Application
        // The client task is cached in state.clients under the tenant key and also returned, so
        // the caller continues with it.
        val tasksClient: Task<RecaptchaTasksClient> = Recaptcha.getTasksClient(application, siteKey!!)
        (state.clients as HashMap<Any?, Any?>).put(tenantKey, tasksClient)
        return tasksClient
    }

    /**
     * The whole body is read into a String first, then decoded with the loader by the wrapper's
     * TextDecoder.
     */
    override fun deserializeBody(value: Any): Any? {
        val body = value as HttpResponseBody
        val wrapper = this.secondary as Wrapper
        val loader = this.primary as af.a_2<*>
        val string: String = body.string()
        return (wrapper.target as TextDecoder).decode(loader, string)
    }

    /**
     * Each response leads to exactly one callback: onFailure if parsing throws, otherwise
     * onResponse. Throwables from the callback itself are passed to CallUtils.throwIfFatal and
     * then printed rather than propagated.
     */
    override fun dispatchResponse(response: HttpResponse) {
        val callback = this.primary as CallCallback
        val call = this.secondary as RemoteCall
        val parsed: CallResponse
        try {
            parsed = call.parseResponse(response)
        } catch (e: Throwable) {
            CallUtils.throwIfFatal(e)
            try {
                callback.onFailure(call, e)
            } catch (callbackError: Throwable) {
                CallUtils.throwIfFatal(callbackError)
                callbackError.printStackTrace()
            }
            return
        }

        try {
            callback.onResponse(call, parsed)
        } catch (e: Throwable) {
            CallUtils.throwIfFatal(e)
            e.printStackTrace()
        }
    }

    /**
     * The failure is reported against the RemoteCall in secondary, not the HttpCall passed in, so
     * the callback sees the same call object as in dispatchResponse.
     */
    override fun onCallFailure(call: HttpCall, e: IOException) {
        try {
            (this.primary as CallCallback).onFailure(this.secondary as RemoteCall, e)
        } catch (callbackError: Throwable) {
            CallUtils.throwIfFatal(callbackError)
            callbackError.printStackTrace()
        }
    }

    /**
     * Only kind 0 handles failures; every other kind throws IllegalStateException wrapping the
     * cause.
     */
    override fun handleFailure(e: Throwable) {
        when (this.kind) {
            0 -> {
                val consentEvents = this.secondary as ConsentEvents
                consentEvents.assertState()
                consentEvents.registering = false
                val registry = consentEvents.registry as ComponentRegistry
                // With the retry flag off, registration is finished and the error logged, with no
                // re-queue and no retry.
                if (!registry.settings.isEnabled(null, FeatureFlags.registerTriggerRetry)) {
                    consentEvents.finishRegistration()
                    consentEvents.logger().error.logValue("registerTriggerAsync failed with throwable", e)
                    return
                }
                // The failed trigger from primary is re-queued before the delay is checked, so it
                // stays pending even when no retry is scheduled.
                consentEvents.pendingTriggers().add(this.primary as TriggerEntry)
                // Retry with a doubling delay; past 64 seconds the delay starts over.
                if (consentEvents.retryDelaySeconds > 64) {
                    // Example: starting at 1, failures schedule retries after 1, 2, 4 … 64
                    // seconds; the next failure sees 128, resets to 1 and schedules nothing.
                    consentEvents.retryDelaySeconds = 1
                    consentEvents.logger().warning.logPair(
                        "registerTriggerAsync failed. May try later. App ID, throwable",
                        NoArgs.wrap(registry.appInfo().appId()),
                        NoArgs.wrap(e.toString())
                    )
                } else {
                    consentEvents.logger().warning.logTriple(
                        "registerTriggerAsync failed. App ID, delay in seconds, throwable",
                        NoArgs.wrap(registry.appInfo().appId()),
                        NoArgs.wrap(consentEvents.retryDelaySeconds.toString()),
                        NoArgs.wrap(e.toString())
                    )
                    val delaySeconds: Int = consentEvents.retryDelaySeconds
                    // The runner is created once and reused for later retries.
                    if (consentEvents.retryRunner == null) {
                        consentEvents.retryRunner = DelayedRunner(consentEvents, registry, 0)
                    }
                    // Seconds are converted to milliseconds; the largest value reaching this line
                    // is 64, that is 64000 ms.
                    consentEvents.retryRunner!!.schedule((delaySeconds * 1000).toLong())
                    consentEvents.retryDelaySeconds = consentEvents.retryDelaySeconds shl 1
                    return
                }
            }

            else -> throw IllegalStateException("Future should never fail. Did it get completed by GC?", e)
        }
    }

    // Appends the event and records its index under the event's class name.
    fun addEvent(event: TrackedEvent) {
        // Requires the kind 5 layout. Example: adding A, B, A leaves indices {A: [0, 2], B: [1]}.
        val events = this.primary as ArrayList<TrackedEvent>
        events.add(event)
        val name = event.javaClass.name
        val indices = this.secondary as HashMap<String, MutableList<Int>>
        if (!indices.containsKey(name)) {
            indices[name] = java.util.ArrayList()
        }
        indices[name]!!.add(events.size - 1)
    }

    fun notifyListener(task: TaskResult) {
        synchronized(task) {}
        // With no Handler in primary the result is dropped; otherwise a TaskDispatcher carrying
        // this holder and the task is posted to that handler's thread.
        val handler = this.primary as Handler?
        if (handler != null) {
            handler.post(TaskDispatcher(2, this, task))
        }
    }

    // Resolves a backend name to its factory using the discovery service's "backend:" meta-data.
    fun createBackend(name: String): CctBackendFactory? {
        // The map is loaded once; an empty result is cached too, so the meta-data is not read
        // again.
        val map = this.secondary as Map<String, String>?
        if (map == null) {
            val context = this.primary as Context
            var metaData: BaseBundle?
            try {
                // A missing package manager, missing service info or NameNotFoundException all
                // lead to an empty backend map.
                val packageManager = context.packageManager
                if (packageManager != null) {
                    val serviceInfo = packageManager.getServiceInfo(
                        ComponentName(context, TransportBackendDiscovery::class.java),
                        PackageManager.GET_META_DATA
                    )
                    metaData = if (serviceInfo == null) null else serviceInfo.metaData
                } else {
                    metaData = null
                }
            } catch (e: PackageManager.NameNotFoundException) {
                metaData = null
            }

            val loaded: Map<String, String> = if (metaData == null) {
                Collections.emptyMap<String, String>()
            } else {
                val found: MutableMap<String, String> = HashMap()
                for (key in metaData.keySet()) {
                    val value: Any? = metaData.get(key)
                    // Example: key "backend:p.F" with value "a, b ," maps "a" and "b" to "p.F" and
                    // skips the empty piece. If two keys list the same name, whichever is read
                    // last wins.
                    if (value is String && key.startsWith("backend:")) {
                        val parts = value.split(",")
                        for (part in parts) {
                            val trimmed = part.trim { it <= ' ' }
                            if (trimmed.isNotEmpty()) {
                                found[trimmed] = key.substring("backend:".length)
                            }
                        }
                    }
                }
                found
            }
            this.secondary = loaded
        }
        val backends = this.secondary as Map<String, String>
        // A name with no registered class yields null without any reflection.
        val className = backends[name] ?: return null

        try {
            // The class must extend CctBackendFactory and have a no-argument constructor. Each
            // listed loading or instantiation failure is caught and ends at the null return below.
            return Class.forName(className).asSubclass(CctBackendFactory::class.java).getDeclaredConstructor()
                .newInstance()
        } catch (e: ClassNotFoundException) {
            StringBuilder("Class ").append(className).append(" is not found.")
        } catch (e: IllegalAccessException) {
            StringBuilder("Could not instantiate ").append(className).append(".")
        } catch (e: InstantiationException) {
            StringBuilder("Could not instantiate ").append(className).append(".")
        } catch (e: NoSuchMethodException) {
            "Could not instantiate ".plus(className)
        } catch (e: InvocationTargetException) {
            "Could not instantiate ".plus(className)
        }
        return null
    }

    // Builds thread entries; a thread counts as current when it is the calling thread
    // (unless ignored) or its id is listed.
    fun collectThreads(
        map: MutableMap<Thread, Array<StackTraceElement>>,
        threadIds: ArrayList<Long>?,
        ignoreCurrentThread: Boolean
    ): ArrayList<SentryThread>? {
        // An empty map returns null rather than an empty list.
        val thread = Thread.currentThread()
        var threads: ArrayList<SentryThread>? = null

        if (!map.isEmpty()) {
            threads = ArrayList<SentryThread>()
            if (!map.containsKey(thread)) {
                // The calling thread is added to the caller's map, so the map passed in is
                // modified.
                map.put(thread, thread.getStackTrace())
            }
            for (entry in map.entries) {
                val key = entry.key
                // Example: the calling thread with ignoreCurrentThread true is still marked
                // current if its id appears in threadIds.
                val isCurrent = if (key == thread && !ignoreCurrentThread || threadIds != null && threadIds.contains(key.id)) true else false
                val value = entry.value
                val entryThread = entry.key
                val sentryThread = SentryThread()
                sentryThread.name = entryThread.name
                sentryThread.priority = entryThread.priority
                sentryThread.id = entryThread.id
                sentryThread.daemon = entryThread.isDaemon
                sentryThread.state = entryThread.state.name
                sentryThread.current = isCurrent

                val frames = (this.primary as StackFrameFactory).buildStackFrames(value)
                // Frames are attached only when the options ask for stack traces and at least one
                // frame was built; the trace is flagged as a snapshot.
                if ((this.secondary as SentryOptions).isAttachStacktrace
                    && frames != null && !frames.isEmpty()
                ) {
                    val stackTrace = SentryStackTrace(frames)
                    stackTrace.snapshot = java.lang.Boolean.TRUE
                    sentryThread.stacktrace = stackTrace
                }
                threads.add(sentryThread)
            }
        }
        return threads
    }

    /**
     * The result is written before the countdown, so a thread returning from await on the latch
     * sees it.
     */
    fun publishResult(values: HashMap<*, *>?) {
        (this.secondary as ResultHolder).result = values
        (this.primary as CountDownLatch).countDown()
    }

    /**
     * Success releases the Surface first, then the SurfaceTexture it was built on.
     */
    override fun onSuccess(result: Any?) {
        (this.primary as Surface).release()
        (this.secondary as SurfaceTexture).release()
    }

    // Publishes the value paired with an incremented sequence number.
    fun emitValue(data: Boolean) {
        // Example: a current value of (5, false) becomes (6, data), so two emissions of the same
        // Boolean still differ as values.
        val flow = this.primary as Se.x0_2<Any?>
        flow.m(null, Pair(((flow.value as Pair<*, *>).first as Number).toInt() + 1, data))
    }

    /**
     * Kind 3 prints strengths 0 through 8 of the GoalVariable in primary, so its strengths must
     * hold at least nine entries; other kinds use the default text.
     */
    override fun toString(): String {
        when (this.kind) {
            3 -> {
                var str = "[ "
                if (this.primary as GoalVariable? != null) {
                    for (i in 0..8) {
                        str = a_2.s(str).append((this.primary as GoalVariable).strengths[i]).append(" ").toString()
                    }
                }
                return CommonHelpers.builderOfTwo(str, "] ").append(this.primary as GoalVariable?).toString()
            }

            else -> return super.toString()
        }
    }

}
