/*
 * The game server's socket: one WebSocket per process at the server's base URL + "socket", signed
 * with the session token. Frames are JSON, {"event", "data", "ack"}. emitEvent sends an event and
 * hands the server's acknowledgement to its callback (a SocketError when the server refused it or
 * the socket is closed). Events the server pushes (match found, challenges, wallet) go out on
 * events / socketEvents as ApiEvent(name, JSON text). On construction it reads the auth key from
 * UserPreferences and connects when one is stored; an event sent while no socket is open connects
 * first with the token stored then (a sign-in after start). The companion holds the connection, so
 * the static emitEvent and every instance share it.
 */
package app.billing

import app.auth.GameRepository
import app.game2.ApiEvent
import app.util3.UserPreferences
import com.fenvetra.battlebucks.data.dto.response_body.SocketError
import com.fenvetra.battlebucks.data.remote.ApiClient
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject

class SocketManager(
    sharedPrefUtils: UserPreferences,
    gameRepository: GameRepository

) {
    companion object {
        private val client = OkHttpClient()
        private val pending = ConcurrentHashMap<Int, (Any) -> Any?>()
        private val acks = AtomicInteger()
        private val incoming = MutableSharedFlow<Any>(extraBufferCapacity = 64)

        @Volatile
        private var socket: WebSocket? = null

        @Volatile
        var logging = false

        /** Where the session token is read when an event goes out before the socket is connected. */
        @Volatile
        private var preferences: UserPreferences? = null

        fun emitEvent(
            message: JSONObject,
             eventName: String,
            response: (Any) -> Any?
        ) {
            // Signed in after this manager was made: connect with the session's token first.
            if (socket == null) preferences?.getAuthKey()?.takeIf { it.isNotEmpty() }?.let(::connect)
            val ack = acks.incrementAndGet()
            pending[ack] = response
            val frame = JSONObject().put("event", eventName).put("data", message).put("ack", ack)
            if (logging) println("socket -> $frame")
            if (socket?.send(frame.toString()) != true) {
                pending.remove(ack)
                response(SocketError(-1, "Not connected", 0))
            }
        }

        private fun failPending() {
            for (ack in pending.keys) pending.remove(ack)?.invoke(SocketError(-1, "Connection closed", 0))
        }

        private fun connect(token: String) {
            socket?.close(1000, null)
            val url = ApiClient.baseUrl.replaceFirst("http", "ws") + "socket"
            val request = Request.Builder().url(url).header("Authorization", "Bearer $token").build()
            socket = client.newWebSocket(request, object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) {
                    if (logging) println("socket <- $text")
                    val frame = JSONObject(text)
                    val data = frame.opt("data")
                    if (frame.optString("event") == "ack") {
                        val reply = data as? JSONObject
                        val answer: Any = if (reply?.optString("status") == "error") {
                            SocketError(4000, reply.optString("message"), 400)
                        } else {
                            reply ?: JSONObject()
                        }
                        pending.remove(frame.optInt("ack"))?.invoke(answer)
                    } else {
                        incoming.tryEmit(ApiEvent(frame.optString("event"), data?.toString() ?: "{}"))
                    }
                }

                override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                    if (socket === webSocket) socket = null
                    if (socket == null) failPending()
                }

                override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                    if (socket === webSocket) socket = null
                    if (socket == null) failPending()
                }
            })
        }
    }

    val events: SharedFlow<Any> = incoming.asSharedFlow()

    /** The same events under the name the purchase screen uses. */
    val socketEvents: Flow<Any> get() = events

    init {
            preferences = sharedPrefUtils
            val userId = sharedPrefUtils.getAuthKey()
            if (!userId.isNullOrEmpty()) {
                connect(userId)
        } else {
                // Signed out: a connection an earlier manager of this process left is not this one's.
                disconnect()
            }

    }

    /** Connects with this session token; the server answers with the player's wallet. */
    fun connectFetchWallet(authToken: String) = connect(authToken)

    fun disconnect() {
        socket?.close(1000, null)
        socket = null
    }

    fun setLogging(enabled: Boolean) {
        logging = enabled
    }

    fun emitEvent(message: JSONObject, eventName: String, response: (Any) -> Any?) =
        Companion.emitEvent(message, eventName, response)
}
