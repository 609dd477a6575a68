/*
 * Stand-in for the Mixpanel Android SDK's API (MixpanelAPI) under the decompiled names a merged
 * class gives it: LowBalanceEvent is the API instance for a project token, its gameState the
 * persistent identity (distinct id, device id), handler the analytics-messages worker and
 * metadataProvider the session metadata. No Mixpanel server is reached: people updates and
 * identity messages are kept in memory and written to logcat.
 */
package app.core3

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.util.Log
import org.json.JSONObject
import java.util.UUID

/** An identity change for the worker: the new distinct id for a token. */
class BottomSheetState2(val distinctId: String, val token: String)

class LowBalanceEvent(val token: String) {
    val gameState = IdentityState()
    val handler = MessageWorker()
    val metadataProvider = SessionMetadata()
    var optedOut = false
    val peopleMessages = ArrayList<JSONObject>()

    fun isOptedOut(): Boolean = optedOut

    /** The identity; initialize fills the device id and a first anonymous distinct id. */
    class IdentityState {
        var initialized = false
            private set
        var distinctId: String? = null
        var deviceId: String? = null
            private set
        var hadPersistedDistinctId = false
            private set

        fun initialize() {
            deviceId = UUID.randomUUID().toString()
            hadPersistedDistinctId = distinctId != null
            if (distinctId == null) distinctId = "\$device:$deviceId"
            initialized = true
        }

        /** Writes the identity out; here it lives in memory only. */
        fun flush() {}
    }

    /** The worker thread's messenger; messages are logged. */
    class MessageWorker {
        val received = ArrayList<Any?>()
        val messenger = Messenger(Handler(Looper.getMainLooper()) { msg ->
            received.add(msg.obj)
            Log.d("MixpanelAPI", "message ${msg.what}: ${msg.obj}")
            true
        })
    }

    /** Session metadata added to each message: event id, session id, sequence and start time. */
    class SessionMetadata {
        private val sessionId = UUID.randomUUID().toString().replace("-", "").take(16)
        private val sessionStart = System.currentTimeMillis() / 1000
        private var eventSeq = 0L
        private var peopleSeq = 0L

        fun build(isEvent: Boolean): JSONObject {
            val json = JSONObject()
            json.put("\$mp_event_id", UUID.randomUUID().toString().replace("-", "").take(16))
            json.put("\$mp_session_id", sessionId)
            json.put("\$mp_session_seq_id", if (isEvent) eventSeq++ else peopleSeq++)
            json.put("\$mp_session_start_sec", sessionStart)
            return json
        }
    }

    companion object {
        /** Queues a people message unless the user opted out. */
        @JvmStatic
        fun send(event: LowBalanceEvent, message: JSONObject) {
            if (event.isOptedOut()) return
            event.peopleMessages.add(message)
            Log.d("MixpanelAPI", "people message: $message")
        }
    }
}
