/*
 * The start command's steps for what the other parties of a match do (README, "Starting the
 * app"): another player of the stand-in server challenges the app's player ("challenge:NAME"; the
 * challenge reaches the app as the server's push, through the app's push service) or looks for a
 * match in the game the app's player waits in ("opponent:NAME"), and the game engine ends the
 * game it was started with ("unity:STATUS RESULT [SCORE]": Unity calls the game activity's
 * AndroidDataReceiver with the status, HOME or QUIT, and the launch data with the match's result,
 * RESULT winner or loser for the app's player).
 */
package com.fenvetra.battlebucks.start

import android.app.Activity
import android.os.Bundle
import app.common.ui.ComposeUtils
import app.di.SingletonComponentImpl
import com.fenvetra.battlebucks.domain.utils.AppNotificationService
import com.fenvetra.battlebucks.presentation.GameActivity
import com.google.firebase.messaging.RemoteMessage
import entrypoint.AppEntryPoint
import gameserver.GameServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class PlaySteps(private val app: AppStart) {
    private val server get() = app.server
    private val pushService by lazy { Robolectric.buildService(AppNotificationService::class.java).create().get() }

    init {
        // Pushes to the app's player reach the app's push service.
        server.push = { player, data -> if (player == me()) deliver(data) }
    }

    private fun deliver(data: Map<String, String>) =
        pushService.onMessageReceived(RemoteMessage(Bundle().apply { data.forEach(::putString) }))

    /** The class of the game activity the last "unity" step found started. */
    var lastGame: String? = null

    /** The app's player: the one of the session the app keeps. */
    private fun me(): GameServer.Player? {
        val component = ComposeUtils.unwrapComponent(AppEntryPoint::class.java, RuntimeEnvironment.getApplication()) as SingletonComponentImpl
        return server.playerByToken(component.userPreferences().get().getAuthKey())
    }

    private fun signedIn() = me() ?: error("No player is signed in on the app")

    /** Player [name] challenges the app's player to a 1v1 of the server's first game for 50 coins. */
    fun challenge(name: String) {
        val me = signedIn()
        val game = server.games.first()["id"]!!.jsonPrimitive.content
        server.socket.sendChallenge(server.player(name), me, buildJsonObject {
            put("opponentID", me.id); put("game", game); put("bet", 50); put("mode", "ONE_V_ONE")
        })
    }

    /** Player [name] looks for a match in the game the app's player waits in. */
    fun opponent(name: String) {
        check(server.socket.joinWaiting(server.player(name))) { "Nobody looks for a match" }
    }

    /**
     * The game engine ends the game the app started: the last game activity started gets the
     * status and the launch data with both players' results, as Unity calls it; the app then comes
     * back with what the game activity hands it.
     */
    fun unity(arg: String) {
        val (status, result, score) = (arg.split(' ') + listOf("", "", "")).let { Triple(it[0], it[1], it[2]) }
        // The game starts once its session is made: wait for it a little.
        var launch = shadowOf(app.activity.get()).nextStartedActivity
        repeat(5) { if (launch == null) { app.settle(); launch = shadowOf(app.activity.get()).nextStartedActivity } }
        launch ?: error("No game was started")
        lastGame = launch.component!!.className
        app.activity.pause().stop()
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launch.component!!.className) as Class<out Activity>
        val game = Robolectric.buildActivity(type, launch).setup()
        val data = Json.parseToJsonElement(launch.getStringExtra("gameData") ?: "{}").jsonObject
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
        val back = shadowOf(game.get()).nextStartedActivity ?: error("The game did not return to the app")
        game.pause()
        app.activity.restart().newIntent(back).resume()
        game.stop()
    }
}
