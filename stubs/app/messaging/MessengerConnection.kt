/*
 * Stand-in for Play services' messenger IPC client connection as SwitchTask kind 27 names it: its
 * host (the client with its executor), the state (2: connected, 4: failed), the messenger once the
 * service is bound, and the messages waiting to be sent. ConnectionTask kind 0 sends them.
 */
package app.messaging

import android.os.Message
import android.os.RemoteException
import app.bridge.BinderMessenger
import java.util.ArrayDeque
import java.util.concurrent.ScheduledExecutorService

class MessengerHost(@JvmField val executor: ScheduledExecutorService)

class MessengerConnection(@JvmField val host: MessengerHost) {
    @JvmField var state = 0
    @JvmField var messenger: BinderMessenger? = null
    @JvmField var failure: String? = null
    @JvmField val pending = ArrayDeque<Message>()

    @Synchronized
    fun fail(code: Int, message: String?) {
        state = 4
        failure = "$code: $message"
        pending.clear()
    }

    /** Sends the waiting messages while connected; a failed send fails the connection. */
    fun sendPending() {
        while (true) {
            val (target, message) = synchronized(this) {
                if (state != 2) return
                Pair(messenger ?: return, pending.poll() ?: return)
            }
            try {
                target.send(message)
            } catch (e: RemoteException) {
                fail(2, e.message)
            }
        }
    }
}

class ConnectionTask(@JvmField val connection: MessengerConnection, @JvmField val kind: Int) : Runnable {
    override fun run() = when (kind) {
        0 -> connection.sendPending()
        else -> throw IllegalStateException("Unknown ConnectionTask kind $kind")
    }
}
