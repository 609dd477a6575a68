/*
 * Wraps a Mixpanel client. track() writes each event with a timestamp to a file log and sends it
 * unless the user has opted out. identify() sets the identity and, when properties are given,
 * enqueues a $set people update built from device info. reset() clears the stored identity
 * preferences, posts the token to the client's worker, re-identifies and flushes. Creating any
 * instance turns on Mixpanel debug mode globally.
 */
package app.analytics2

import android.content.Context
import android.content.SharedPreferences
import android.os.Message
import app.util3.FileLogger
import app.util3.JsonUtils
import app.util3.TimeFormatter
import app.util3.UserPreferences
import java.util.Objects
import java.util.concurrent.ExecutionException
import org.json.JSONException
import org.json.JSONObject
import support.SerializerLookup
import tracking.MixpanelClient
import tracking.MixpanelConfig
import tracking.TokenMessage

public class MixpanelTracker(
  mixpanelAPI: MixpanelClient,
  sharedPrefUtils: UserPreferences,
  context: Context,
) {
  public val mixpanel: MixpanelClient = mixpanelAPI
  public val context: Context = context

  init {
    MixpanelConfig.debugEnabled = true
  }

  public fun track(
    eventName: String,
    map: Map<String, Any?>?,
  ) {
    TimeFormatter.format(3, System.currentTimeMillis(), null)
    Objects.toString(map)
    val singleLine = "trackEvent: " + eventName + "  @" + TimeFormatter.format(3, System.currentTimeMillis(), null) +
      "\neventProps: " + map + "\n ---"
    FileLogger.writeLogFile(context, "analytics", singleLine)
    // A null map becomes an empty one, so JSONObject always receives a map.
    val p = map ?: emptyMap()
    val client = mixpanel
    if (!client.isOptedOut()) {
      if (p == null) {
        client.track(eventName, null)
      } else {
        try {
          client.track(eventName, JSONObject(p))
        } catch (e: NullPointerException) {
        }
      }
    }
  }

  /** The same call under the names the view models use. */
  public fun trackEvent(eventName: String, map: Map<String, Any?>? = null) {
    track(eventName, map)
  }

  public fun logEvent(eventName: String, map: Map<String, Any?>?) {
    track(eventName, map)
  }

  public fun identify(userId: String, map: Map<String, Any?>?) {
    val client = mixpanel
    // The identity is set before any properties are handled, even when map is null.
    client.setIdentity(userId, true)
    if (map != null) {
      try {
        val module = JsonUtils.json.serializersModule
        SerializerLookup.serializer(module, Any::class)
        // Never completes normally, so the fallback below always runs.
        throw NullPointerException()
      } catch (e: Exception) {
        e.message
        val cache = JSONObject("{}")
        val people = client.people
        val owner = people.owner as MixpanelClient
        if (!owner.isOptedOut()) {
          try {
            // Starts from the owner's device info and copies cache keys over it; cache is parsed
            // from empty JSON, so it adds no keys.
            val converted = JSONObject(owner.deviceInfo)
            val conversion = cache.keys()
            while (conversion.hasNext()) {
              val name = conversion.next()
              converted.put(name, cache.get(name))
            }
            MixpanelClient.enqueue(owner, people.buildEventProperties(converted, "\$set"))
          } catch (pm: JSONException) {
          }
        }
      }
    }
  }

  public fun reset() {
    val client = mixpanel
    val prefs = client.identity

    // Locking on the identity object stops this clear-and-refresh sequence from interleaving with
    // other code that synchronizes on the same object.
    synchronized(prefs) {
      try {
        val edit: SharedPreferences.Editor = (prefs.prefsFuture.get() as SharedPreferences).edit()
        edit.clear()
        edit.apply()
        prefs.refreshIdentity()
        prefs.refreshProperties()
      } catch (e: ExecutionException) {
        // Failures from the preferences future are rethrown unchecked, carrying their cause.
        throw RuntimeException(e.cause)
      } catch (e: InterruptedException) {
        Thread.currentThread().interrupt()
        throw RuntimeException(e)
      }
    }
    val messages = client.messages()
    val tokenMessage = TokenMessage(client.token)
    val message = Message.obtain()
    message.what = 7
    message.obj = tokenMessage
    messages.worker.post(message)
    // Re-identifies with the id that exists after the refresh, then flushes queued data.
    client.setIdentity(prefs.currentId(), false)
    client.flush()
  }
}
