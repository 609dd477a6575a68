/*
 * Stand-ins for the measurement service's (Google Analytics for Firebase) pieces as SwitchTask kinds
 * 5 to 10 name them: the service hub (ConsentManager: its worker, log, consent component and
 * identity store), the identity store with its cached app instance id (R8-merged under the name
 * GameDetailViewModel), queued events and the per-app record they are handled for, the event
 * interceptor handle, the install-referrer service connection, and the remote measurement service
 * client with its connection holder. Nothing is sent anywhere: state is kept in memory.
 */
package app.bridge

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.Handler
import android.os.IBinder
import android.os.Looper

class ConsentManager {
    @JvmField val worker = ConsentLogger()
    @JvmField val logger = NoArgs
    @JvmField var p: ConsentEvents? = null
    private val identityStore = GameDetailViewModel()

    fun getIdentityStore(): GameDetailViewModel = identityStore

    companion object {
        @JvmStatic
        fun checkInitialized(component: Any?) {
            if (component == null) throw IllegalStateException("Component not created")
        }

        @JvmStatic
        fun checkActive(component: Any?) {
            if (component == null) throw IllegalStateException("Component not initialized")
        }
    }
}

/** The identity store: the cached app instance id and the data derived from it. */
class GameDetailViewModel {
    @JvmField var cachedId: String? = null
    @JvmField val cachedData = HashMap<String, Any?>()

    fun resetCachedData() = cachedData.clear()
}

/** What a queued event carries; zza gives its payload (null when none). */
fun interface EventSource {
    fun zza(): Any?
}

class QueuedEvent(@JvmField val appId: String, @JvmField val source: EventSource)

/** An app known to the service, with the events handled for it. */
class AppRecord(@JvmField val appId: String) {
    @JvmField val events = ArrayList<QueuedEvent>()
    @JvmField val payloads = ArrayList<Any?>()
}

class EventRunner(@JvmField val owner: SessionOwner)

/** The event interceptor the app hands to the service. */
interface InterceptorHandle

/** The remote measurement service, as its client holds it. */
interface RemoteService

/** Connection to the install-referrer service for a package; owner wraps the service hub. */
class ServiceConnection2(@JvmField val owner: Any?, @JvmField val packageName: Any?) : ServiceConnection {
    @JvmField var binder: IBinder? = null

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        binder = service
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        binder = null
    }
}

/** Client of the remote service: work queued while disconnected runs once it is connected. */
class RemoteServiceClient {
    @JvmField var service: RemoteService? = null
    @JvmField val pending = ArrayList<Runnable>()
    private val logs = ServiceLogs()
    private val handler = Handler(Looper.getMainLooper())
    private val idleDisconnect = Runnable { service = null }

    fun isConnected(): Boolean = service != null

    fun zzj(): ServiceLogs = logs

    fun checkOnWorkerThread() {}

    fun scheduleIdleDisconnect() {
        handler.removeCallbacks(idleDisconnect)
        handler.postDelayed(idleDisconnect, IDLE_MILLIS)
    }

    fun drainQueue() {
        val tasks = pending.toList()
        pending.clear()
        tasks.forEach { it.run() }
    }

    private companion object {
        const val IDLE_MILLIS = 60_000L
    }
}

class ServiceConnectionHolder(@JvmField val client: RemoteServiceClient) {
    @JvmField var connecting = false
}
