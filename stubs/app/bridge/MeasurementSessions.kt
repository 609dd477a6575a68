/*
 * Stand-ins for the measurement service's per-app pieces as the decompiled callable names them: an
 * app's request (its id and consent string), consent states parsed from "G1" strings (one code per
 * consent type: '0' denied, '1' granted, else unset; only a denial refuses), the service that owns
 * the stored consents and app sessions (each with an app instance id made on this device), and the
 * session with its store. Nothing is sent anywhere.
 */
package app.bridge

import java.util.UUID

class AppRequest(@JvmField val appId: String, @JvmField val consentValue: String?)

class ConsentState private constructor(private val statuses: Map<ConsentType, ConsentStatus>, val priority: Int) {
    fun allows(type: ConsentType): Boolean = statuses[type] != ConsentStatus.DENIED

    companion object {
        @JvmStatic
        fun fromString(priority: Int, value: String?): ConsentState {
            val statuses = HashMap<ConsentType, ConsentStatus>()
            if (value != null && value.startsWith("G1")) {
                ConsentType.values().forEachIndexed { i, type ->
                    statuses[type] = when (value.getOrNull(2 + i)) {
                        '0' -> ConsentStatus.DENIED
                        '1' -> ConsentStatus.GRANTED
                        else -> ConsentStatus.UNSET
                    }
                }
            }
            return ConsentState(statuses, priority)
        }
    }
}

/** Data the service keeps per app id. */
class SessionStore {
    val data = HashMap<String, Any?>()

    fun loadAppData(appId: String): Any? = data[appId]
}

class MeasurementSession {
    @JvmField val store = SessionStore()

    fun ensureInitialized() {}

    /** The stored data of an app, as text (null when none). */
    fun fetchForApp(appId: String): String? = store.data[appId]?.toString()
}

class SessionCallbacks(@JvmField val session: MeasurementSession)

/** One app's session: its instance id, made once. */
class AppSession {
    private val instanceId = UUID.randomUUID().toString().replace("-", "")

    fun appInstanceId(): String = instanceId
}

class ServiceLogs {
    @JvmField val verbose = LogChannel()
}

class SessionOwner {
    val consents = HashMap<String, ConsentState>()
    private val sessions = HashMap<String, AppSession>()
    private val logs = ServiceLogs()
    private val records = HashMap<String, AppRecord>()

    fun checkSetUp() {}

    /** The record of an app that has a session here (null when the app is unknown). */
    fun findApp(appId: String): AppRecord? =
        if (sessions.containsKey(appId)) records.getOrPut(appId) { AppRecord(appId) } else null

    fun handleWithoutPayload(event: QueuedEvent, app: AppRecord) {
        app.events += event
    }

    fun handleWithPayload(event: QueuedEvent, app: AppRecord) {
        app.events += event
        app.payloads += event.source.zza()
    }

    fun consentFor(appId: String): ConsentState = consents[appId] ?: ConsentState.fromString(100, null)

    fun sessionFor(request: AppRequest): AppSession = sessions.getOrPut(request.appId) { AppSession() }

    fun zzj(): ServiceLogs = logs

    private val worker = Worker()

    /** Tasks queued on the worker (SwitchTask kind 11 appends one and runs the queue). */
    @JvmField var pendingTasks: MutableList<Runnable>? = null

    fun zzl(): Worker = worker

    /** Runs the queued tasks in order; the queue is emptied first, so a task may queue another. */
    fun runPendingTasks() {
        val tasks = pendingTasks ?: return
        pendingTasks = null
        tasks.forEach { it.run() }
    }

    companion object {
        @JvmStatic
        fun checkInitialized(component: Any?) {
            if (component == null) throw IllegalStateException("Component not created")
        }
    }
}
