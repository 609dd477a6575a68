/*
 * Performs one of four deliveries selected by kind, casting target and payload to match. Kind 0
 * notifies each listener entry not marked removed. Kind 1 sends the payload through an event
 * bridge. Kind 2 delivers a request code's result to a registry. Other kinds report an intent
 * sender failure as a result intent.
 */
package app.util2

import android.content.Intent
import android.content.IntentSender
import app.registry.ResultRegistry
import app.results.ResultValue
import app.bridge.EventBridge
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArraySet

class ResultDispatchRunnable(val target: Any, val key: Int, val payload: Any, val kind: Int) : Runnable {
  override fun run() {
    when (kind) {
      0 -> {
        val iterator = (target as CopyOnWriteArraySet<ListenerEntry>).iterator()
        while (iterator.hasNext()) {
          val next = iterator.next() as ListenerEntry
          if (!next.removed) {
            // A key of -1 skips the queue request, but the listener is still notified.
            if (key != -1) {
              next.queue.request(key)
            }
            next.notified = true
            (payload as VerifyOtpEvent).invoke(next.listener)
          }
        }
      }
      1 -> (target as EventBridge).sink.send(key, payload as Serializable)
      2 -> {
        val activityResultRegistry = target as ResultRegistry
        val reflectionEvent = payload as ResultValue
        val obj = activityResultRegistry.keyByRequestCode.get(key)
        if (obj != null) {
          val createActivity = activityResultRegistry.entries.get(obj)
          val callback = createActivity?.callback
          val value = reflectionEvent.value
          if (callback == null) {
            // No callback registered yet: keep the result until one is.
            activityResultRegistry.launchedKeys.remove(obj)
            activityResultRegistry.pendingResults.put(obj, value)
          } else {
            // The callback runs only if the key was still in pendingKeys. Removing the key means a
            // repeat dispatch is ignored until the key is added again.
            if (activityResultRegistry.pendingKeys.remove(obj)) {
              callback.onResult(value)
            }
          }
        }
      }
      else -> {
        val activityResultRegistry2 = target as ResultRegistry
        val cause = payload as IntentSender.SendIntentException
        activityResultRegistry2.dispatchActivityResult(key, 0, Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
          .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", cause))
      }
    }
  }

}
