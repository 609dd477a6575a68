/*
 * The start command's part of the other parties of a match (README, "Starting the app"): what the
 * game-server stand-in pushes to the app's player (another player's challenge, "as:NAME=challenge:")
 * arrives as a data message, and the game engine ends the game it was started with
 * ("unity:STATUS RESULT [SCORE]": Unity calls the game activity's AndroidDataReceiver with the
 * status, HOME or QUIT, and the launch data with the match's result, RESULT winner or loser for
 * the app's player; "unity:JSON" is the game's analytics message while it runs).
 */
package com.fenvetra.battlebucks.start

import android.app.Activity
import android.content.Intent
import app.common.ui.ComposeUtils
import app.di.SingletonComponentImpl
import com.fenvetra.battlebucks.presentation.GameActivity
import entrypoint.AppEntryPoint
import gameserver.GameServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

class PlaySteps(private val app: AppStart) {
    private val server get() = app.server

    init {
        // What the server pushes to the app's player arrives as a data message ("push:").
        server.push = { player, data -> if (player == me()) app.push(data.entries.joinToString("&") { "${it.key}=${it.value}" }) }
    }

    /** The class of the game activity the last "unity" step found started. */
    var lastGame: String? = null

    /** The app's player: the one of the session the app keeps. */
    private fun me(): GameServer.Player? {
        val component = ComposeUtils.unwrapComponent(AppEntryPoint::class.java, RuntimeEnvironment.getApplication()) as SingletonComponentImpl
        return server.playerByToken(component.userPreferences().get().getAuthKey())
    }

    private fun signedIn() = me() ?: error("No player is signed in on the app")

    /**
     * A game launched with only its game session (practice, a friend's or a random challenge)
     * learns the match from the server, as the engine does: the game, its mode and the players.
     */
    private fun sessionMatch(data: JsonObject): JsonObject {
        val session = data["gameSessionId"]?.jsonPrimitive?.content?.let { server.sessions[it] } ?: return challengeMatch(data)
        val gameId = session["gameId"]!!.jsonPrimitive.content
        val game = gameOf(gameId)
        val type = session["gameModeId"]!!.jsonPrimitive.content.removePrefix("$gameId-")
        val players = listOf(session["owner"]!!.jsonPrimitive.content) + (session["opponentUserIds"] as JsonArray).map { it.jsonPrimitive.content }
        return JsonObject(data + buildJsonObject {
            put("gameType", type); put("gameName", game["name"]!!); put("gameID", gameId); put("mode", if (type == "PRACTICE") 0 else 1)
            put("betPlaced", 0); put("tableMetaData", ""); put("orientation", game["orientation"]!!)
            put("players", playersOf(players))
        })
    }

    /**
     * A friend's challenge launched with only its room (the play-now sheet's) learns the match
     * from the challenge the player sent, as the engine does: the game, its mode and the players.
     */
    private fun challengeMatch(data: JsonObject): JsonObject {
        if ("gameType" in data || data["roomID"] == null) return data
        val me = signedIn().id
        val challenge = server.socket.challenges.values.lastOrNull { it.first == me }?.second ?: return data
        val gameId = challenge["game"]!!.jsonPrimitive.content
        val game = gameOf(gameId)
        val players = listOf(me, challenge["opponentID"]!!.jsonPrimitive.content)
        return JsonObject(data + buildJsonObject {
            put("gameType", challenge["mode"]!!); put("gameName", game["name"]!!); put("gameID", gameId); put("mode", 1); put("tableMetaData", "")
            put("players", playersOf(players))
        })
    }

    private fun gameOf(gameId: String) = server.games.first { it["id"]!!.jsonPrimitive.content == gameId }

    /** The match's players as the engine's launch data lists them: id and username. */
    private fun playersOf(ids: List<String>) =
        JsonArray(ids.map { id -> buildJsonObject { put("id", id); put("username", server.players[id]?.username.orEmpty()) } })

    /** The game activity an analytics message was sent to, still running, with the intent that started it. */
    private var running: Pair<Intent, ActivityController<out Activity>>? = null

    /** The game the app started, in front (kept while it runs). */
    private fun running(): Pair<Intent, ActivityController<out Activity>> = running ?: run {
        // The game starts once its session is made: wait for it a little.
        // (Activities started before it, such as the store page the update check opens, are passed by.)
        var launch = app.nextStarted()
        repeat(5) { if (launch == null) { app.settle(); launch = app.nextStarted() } }
        val started = launch ?: error("No game was started")
        // The game page's launch effect and its body may both open the same game: one is played.
        while (app.nextStarted() != null) Unit
        lastGame = started.component!!.className
        app.activity.pause().stop()
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(started.component!!.className) as Class<out Activity>
        (started to Robolectric.buildActivity(type, started).setup()).also { running = it }
    }

    /**
     * The game engine ends the game the app started: the last game activity started gets the
     * status and the launch data with both players' results, as Unity calls it; the app then comes
     * back with what the game activity hands it.
     */
    fun unity(arg: String) {
        // The game's analytics message (its JSON) while it runs.
        if (arg.startsWith("{")) return (running().second.get() as GameActivity).AndroidAnalyticsDataReceiver(arg)
        val (status, result, score) = (arg.split(' ') + listOf("", "", "")).let { Triple(it[0], it[1], it[2]) }
        val (started, game) = running().also { running = null }
        val data = Json.parseToJsonElement(started.getStringExtra("gameData") ?: "{}").jsonObject.let(::sessionMatch)
        val me = signedIn().id
        val players = (data["players"] as? JsonArray)?.mapNotNull { it.jsonObject["id"]?.jsonPrimitive?.content }.orEmpty()
        val other = if (result == "winner") "loser" else "winner"
        val results = players.map { id ->
            buildJsonObject {
                put("userID", id); put("endResult", if (id == me) result else other)
                put("score", if (id == me) score.ifEmpty { "0" } else "0")
            }
        }
        // The game's room is the game session the app made for it.
        val room = server.sessionOf(signedIn()).orEmpty()
        (game.get() as GameActivity).AndroidDataReceiver(
            JsonObject(data + mapOf("status" to JsonPrimitive(status), "result" to JsonArray(results), "roomID" to JsonPrimitive(room))).toString()
        )
        val back = app.nextStarted() ?: error("The game did not return to the app")
        game.pause()
        app.activity.restart().newIntent(back).resume()
        game.stop()
    }
}
