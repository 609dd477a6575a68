/*
 * Stand-in for the Mixpanel Android SDK's client (obfuscated as tracking.*): it keeps the events
 * and profile updates the app tracks in an in-memory queue under the current distinct id, which
 * it stores in its own preferences. Nothing is sent anywhere; flush empties the queue.
 */
package tracking

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Message
import java.util.UUID
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Future
import org.json.JSONObject

class MixpanelClient(context: Context, val token: String) {
    val deviceInfo: Map<String, Any?> = mapOf(
        "\$android_os" to "Android",
        "\$android_os_version" to (Build.VERSION.RELEASE ?: "UNKNOWN"),
        "\$android_model" to (Build.MODEL ?: "UNKNOWN"),
    )
    val identity = MixpanelIdentity(context.applicationContext ?: context, token)
    val people = MixpanelPeople(this)

    /** Queued events and profile updates, oldest first. */
    val queue: MutableList<JSONObject> = ArrayList()
    private val messages = MixpanelMessages(this)

    var optedOut: Boolean = false

    fun isOptedOut(): Boolean = optedOut

    fun track(eventName: String, properties: JSONObject?) {
        if (optedOut) return
        val props = JSONObject(properties?.toString() ?: "{}")
        props.put("distinct_id", identity.currentId())
        props.put("token", token)
        enqueue(this, JSONObject().put("event", eventName).put("properties", props))
    }

    fun setIdentity(distinctId: String, markAsIdentified: Boolean) {
        identity.setId(distinctId, markAsIdentified)
    }

    fun messages(): MixpanelMessages = messages

    fun flush() {
        synchronized(queue) { queue.clear() }
    }

    companion object {
        @JvmStatic
        fun enqueue(client: MixpanelClient, message: JSONObject) {
            synchronized(client.queue) { client.queue.add(message) }
        }
    }
}

/** Profile ("people") updates of the client that owns it. */
class MixpanelPeople(val owner: Any?) {
    fun buildEventProperties(properties: JSONObject, action: String): JSONObject {
        val client = owner as MixpanelClient
        return JSONObject()
            .put(action, properties)
            .put("\$token", client.token)
            .put("\$distinct_id", client.identity.currentId())
    }
}

/** The distinct id, kept in the client's own preferences. */
class MixpanelIdentity(context: Context, token: String) {
    val prefsFuture: Future<SharedPreferences> =
        CompletableFuture.completedFuture(context.getSharedPreferences("com.mixpanel.android.mpmetrics.MixpanelAPI_$token", Context.MODE_PRIVATE))

    private val prefs: SharedPreferences get() = prefsFuture.get()

    @Synchronized
    fun currentId(): String {
        val id = prefs.getString("events_distinct_id", null)
        if (id != null) return id
        val fresh = UUID.randomUUID().toString()
        prefs.edit().putString("events_distinct_id", fresh).apply()
        return fresh
    }

    @Synchronized
    fun setId(distinctId: String, identified: Boolean) {
        prefs.edit().putString("events_distinct_id", distinctId).putBoolean("identified", identified).apply()
    }

    /** Ids and super properties are read from the preferences on each use, so nothing is cached. */
    fun refreshIdentity() {}

    fun refreshProperties() {}
}

/** The client's worker: message 7 (TokenMessage) drops everything queued for the client. */
class MixpanelMessages(private val client: MixpanelClient) {
    val worker = MixpanelWorker(client)
}

class MixpanelWorker(private val client: MixpanelClient) {
    fun post(msg: Message) {
        if (msg.what == 7 && (msg.obj as? TokenMessage)?.token == client.token) {
            client.flush()
        }
        msg.recycle()
    }
}

class TokenMessage(val token: String)

object MixpanelConfig {
    @JvmStatic
    var debugEnabled: Boolean = false
}
