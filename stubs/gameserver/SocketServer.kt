/*
 * Stand-in for the game server's socket (part of GameServer): a WebSocket at /socket that speaks
 * the frames SocketManager sends, {"event", "data", "ack"}, with the data of the app's FindGame
 * (opponentID, game, bet, mode). On connect it sends the player's wallet. find_match pairs two
 * waiting players of the same game; send_challenge hands the challenge to the challenged player
 * (a "message" event and a notification) and accept_challenge and send_rematch start it; both
 * starts take the bet from both players and send matchMakingResponse ({currentUser, opponent}) to
 * them. A challenge also reaches the challenged player's phone as a push (GameServer.push).
 * reject_challenge tells the challenger (challenge_rejected); cancel_find, cancel_challenge and
 * cancel_rematch take a waiting player or a challenge back and tell the player so (a "message"
 * event). Every event is acknowledged with {"event":"ack","ack":n,"data":...}.
 * Players that start steps move (GameServer.actAs, without the app) challenge or look for a match
 * through sendChallenge and joinWaiting.
 */
package gameserver

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse

class SocketServer(private val server: GameServer) {

    private val sockets = ConcurrentHashMap<String, WebSocket>()
    /** Every socket opened, also those a player's newer connection replaced, to drop at close. */
    private val opened = ConcurrentHashMap.newKeySet<WebSocket>()
    private val waiting = ConcurrentHashMap<String, Pair<String, JsonObject>>()
    val challenges = ConcurrentHashMap<String, Pair<String, JsonObject>>()

    fun isOnline(playerId: String) = sockets.containsKey(playerId)

    /** Drops every open socket (when the server stops). */
    fun close() {
        opened.forEach { runCatching { it.cancel() } }
        sockets.clear()
    }

    fun upgrade(player: GameServer.Player?): MockResponse {
        if (player == null) return MockResponse().setResponseCode(401)
        return MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                sockets[player.id] = webSocket
                opened.add(webSocket)
                send(player.id, "wallet", server.wallet(player))
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                val frame = Json.parseToJsonElement(text).jsonObject
                val data = frame["data"] as? JsonObject ?: JsonObject(emptyMap())
                val reply = synchronized(server) { handle(player, frame["event"]!!.jsonPrimitive.content, data) }
                frame["ack"]?.let { ack ->
                    webSocket.send(buildJsonObject { put("event", "ack"); put("ack", ack); put("data", reply) }.toString())
                }
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                sockets.remove(player.id, webSocket)
                waiting.remove(player.id)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                sockets.remove(player.id, webSocket)
            }
        })
    }

    private fun handle(me: GameServer.Player, event: String, data: JsonObject): JsonElement {
        fun str(key: String) = (data[key] as? JsonPrimitive)?.content
        return when (event) {
            "find_match" -> {
                val gameId = str("game") ?: ""
                val other = waiting.entries.firstOrNull { it.key != me.id && it.value.first == gameId }
                if (other == null) {
                    waiting[me.id] = gameId to data
                    status("waiting")
                } else {
                    waiting.remove(other.key)
                    startMatch(gameId, listOf(other.key, me.id), data)
                    status("matched")
                }
            }
            "send_challenge" -> {
                val to = str("opponentID") ?: return status("error", "opponentID is missing")
                val target = server.players[to] ?: return status("error", "No such player")
                val id = sendChallenge(me, target, data)["challengeID"]!!.jsonPrimitive.content
                buildJsonObject { put("status", "sent"); put("challengeID", id) }
            }
            "accept_challenge", "send_rematch" -> {
                val id = str("challengeID")
                val (from, challenge) = id?.let { challenges.remove(it) }
                    ?: (str("opponentID") ?: return status("error", "challengeID is missing")).let { it to data }
                startMatch(str("game") ?: (challenge["game"] as? JsonPrimitive)?.content ?: "", listOf(from, me.id), challenge)
                status("started")
            }
            "reject_challenge" -> {
                // By its id, or (from a notification's card) by the challenger the player answers.
                val id = str("challengeID") ?: challenges.entries.find { (_, c) ->
                    c.first == str("opponentID") && (c.second["opponentID"] as? JsonPrimitive)?.content == me.id
                }?.key
                val (from, _) = id?.let { challenges.remove(it) } ?: return status("error", "No such challenge")
                send(from, "challenge_rejected", buildJsonObject { put("opponentID", me.id); put("opponentUsername", me.username) })
                status("rejected")
            }
            // A cancel is also told to the player as a "message" event, which closes their
            // matchmaking screen.
            "cancel_find" -> { waiting.remove(me.id); send(me.id, "message", status("cancelled")); status("cancelled") }
            "cancel_challenge", "cancel_rematch" -> {
                challenges.entries.removeIf { it.value.first == me.id && (it.value.second["opponentID"] as? JsonPrimitive)?.content == str("opponentID") }
                send(me.id, "message", status("cancelled"))
                status("cancelled")
            }
            else -> status("error", "Unknown event $event")
        }
    }

    /**
     * [me] challenges [target] with a FindGame's data: the challenge is kept until it is answered,
     * the target gets it as a notification and a "message" event; the payload (the request, the
     * challenge's id and the challenger) is returned.
     */
    fun sendChallenge(me: GameServer.Player, target: GameServer.Player, data: JsonObject): JsonObject {
        val id = "c-" + UUID.randomUUID().toString().take(8)
        challenges[id] = me.id to data
        val payload = JsonObject(data + mapOf(
            "challengeID" to JsonPrimitive(id), "opponentID" to JsonPrimitive(me.id), "opponentUsername" to JsonPrimitive(me.username)
        ))
        val game = server.games.find { it["id"]!!.jsonPrimitive.content == (data["game"] as? JsonPrimitive)?.content }
        // The notification's data also names the game (its card shows and starts it).
        target.notifications.add(server.notification(target, "IncomingFriendlyChallenge", me, JsonObject(payload + mapOf(
            "gameID" to (data["game"] ?: JsonNull), "gameName" to (game?.get("name") ?: JsonNull), "orientation" to (game?.get("orientation") ?: JsonNull),
        ))))
        send(target.id, "message", payload)
        // The push the challenged player's phone gets (its data pairs, as the app reads them).
        server.push?.invoke(target, mapOf(
            "type" to "INCOMING_FRIENDLY_CHALLENGE", "challengeID" to id, "opponentID" to me.id, "opponentUsername" to me.username,
            "gameID" to (data["game"] as? JsonPrimitive)?.content.orEmpty(), "gameName" to game?.get("name")?.jsonPrimitive?.content.orEmpty(),
            "bet" to (data["bet"] as? JsonPrimitive)?.content.orEmpty(), "mode" to (data["mode"] as? JsonPrimitive)?.content.orEmpty(),
            "friend" to (me.id in target.friends).toString(), "orientation" to game?.get("orientation")?.jsonPrimitive?.content.orEmpty(),
        ))
        return payload
    }

    /**
     * A player without the app (made by a start step) looks for a match as find_match does, in the
     * game and for the bet of the first player waiting; false when nobody waits.
     */
    fun joinWaiting(me: GameServer.Player): Boolean = synchronized(server) {
        val (_, request) = waiting.values.firstOrNull() ?: return false
        handle(me, "find_match", request)
        true
    }

    /** A player without the app accepts the challenge [from] sent them, as accept_challenge does; false when there is none. */
    fun acceptFrom(me: GameServer.Player, from: GameServer.Player): Boolean = synchronized(server) {
        val id = challenges.entries.firstOrNull { it.value.first == from.id && (it.value.second["opponentID"] as? JsonPrimitive)?.content == me.id }?.key
            ?: return false
        handle(me, "accept_challenge", buildJsonObject { put("challengeID", id) })
        true
    }

    private fun startMatch(gameId: String, playerIds: List<String>, request: JsonObject) {
        val bet = (request["bet"] as? JsonPrimitive)?.content?.toIntOrNull() ?: 0
        fun user(id: String) = buildJsonObject {
            put("id", id); put("username", server.players[id]?.username ?: id); put("bet", bet)
        }
        playerIds.forEach { id ->
            server.players[id]?.let { it.coins -= bet; server.stakes[id] = bet }
            send(id, "matchMakingResponse", buildJsonObject {
                put("currentUser", user(id)); put("opponent", user(playerIds.first { it != id })); put("game", gameId)
            })
        }
    }

    private fun send(playerId: String, event: String, data: JsonElement) {
        sockets[playerId]?.send(buildJsonObject { put("event", event); put("data", data) }.toString())
    }

    private fun status(status: String, message: String? = null) = buildJsonObject { put("status", status); message?.let { put("message", it) } }
}
