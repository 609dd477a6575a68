/*
 * Tests the app's SocketManager and SolmeNoRepository against the test's GameServer. In the
 * challenge test, the first player connects through SocketManager and the second through a raw
 * OkHttp WebSocket whose frames land in a blocking queue. SocketManager sends events with a reply
 * callback and exposes incoming events as a flow. The test sends a challenge, has the second
 * player accept it with a raw frame, and waits for the first player's match-start event. The
 * second test stores milestones and asks for a reward that is still locked.
 */
package com.fenvetra.battlebucks.data.remote

import android.content.Context
import api.SolmeNoApi
import app.auth.GameRepository
import app.auth.SolmeNoRepository
import app.billing.ErrorResponse
import app.billing.SocketManager
import app.billing.SuccessResponse
import app.game2.ApiEvent
import app.util3.UserPreferences
import com.fenvetra.battlebucks.data.dto.response_body.SocketError
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SocketSolmeNoTest {
    @get:Rule
    val fixture = ServerFixture()
    private val server = fixture.server
    private val ann = fixture.session("9000000005")
    private val bob = fixture.session("9000000006")
    private val context = RuntimeEnvironment.getApplication()
    private val db = fixture.db

    @Test
    fun acceptedChallengeStartsTheMatchForTheChallenger() = runBlocking<Unit> {
        // The property is set before SocketManager is created and points it at this server's URL.
        System.setProperty("battlebucks.server", server.url)
        val prefs = UserPreferences(context.getSharedPreferences("s", Context.MODE_PRIVATE), context.getSharedPreferences("a", Context.MODE_PRIVATE))
        prefs.setAuthKey(ann.token)
        val socket = SocketManager(prefs, GameRepository(ann.api(), db.getBattleLogDao(), db.getPurchaseHistoryDao()))
        val bobFrames = LinkedBlockingQueue<JSONObject>()
        // Replacing http with ws turns the server URL into a WebSocket URL, with socket appended.
        // The bearer header signs the second player in.
        val bobSocket = OkHttpClient().newWebSocket(
            Request.Builder().url(server.url.replace("http", "ws") + "socket").header("Authorization", "Bearer ${bob.token}").build(),
            object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) { bobFrames.add(JSONObject(text)) }
            })
        // The first frame the server sends a new connection is a wallet event, so receiving it
        // shows the second player is connected.
        assertEquals("wallet", bobFrames.poll(20, TimeUnit.SECONDS)!!.getString("event"))
        Thread.sleep(300)
        val refused = LinkedBlockingQueue<Any>()
        // A challenge to an unknown opponent is answered through the callback with a SocketError.
        socket.emitEvent(JSONObject().put("opponentID", "nobody").put("game", "g-ringrush").put("bet", 50).put("mode", "1v1"), "send_challenge") { refused.add(it); Unit }
        assertTrue(refused.poll(20, TimeUnit.SECONDS) is SocketError)
        socket.emitEvent(JSONObject().put("opponentID", bob.id).put("game", "g-ringrush").put("bet", 50).put("mode", "1v1"), "send_challenge") {}
        // Frames are polled until one with event message arrives, and its data holds the
        // challengeID. A poll that times out returns null, which ends the sequence, and first()
        // then throws.
        val challenge = generateSequence { bobFrames.poll(20, TimeUnit.SECONDS) }.first { it.getString("event") == "message" }.getJSONObject("data")
        // UNDISPATCHED runs the coroutine until it suspends, so the collector is already
        // subscribed to events when the accept frame goes out. withTimeout caps the wait at 15 s.
        val matchStart = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(15000) { socket.events.first { (it as ApiEvent).eventName == "matchMakingResponse" } } }
        bobSocket.send(JSONObject().put("event", "accept_challenge").put("data", JSONObject().put("challengeID", challenge.getString("challengeID"))).toString())
        val started = matchStart.await() as ApiEvent
        // The payload is a JSON string, and the opponent it names, seen from the challenger's
        // side, is the second player.
        assertEquals(bob.id, JSONObject(started.payload).getJSONObject("opponent").getString("id"))
        // Both sockets are closed at the end, and 1000 is the WebSocket normal-closure code.
        socket.disconnect()
        bobSocket.close(1000, null)
    }

    @Test
    fun roadsAreStoredAndALockedRewardIsRefused() = runBlocking {
        val roads = SolmeNoRepository(ann.api<SolmeNoApi>(), db.getSolmeNoDao())
        assertTrue(roads.refreshMilestones() is SuccessResponse)
        // refreshMilestones stores the server's milestones in the database, and getMilestones
        // reads them back in tier order.
        assertEquals(listOf("BRONZE", "SILVER", "GOLD"), roads.getMilestones().first().map { it.tier })
        // The GOLD reward is refused with 403 for this freshly signed-in player.
        val locked = roads.subscribeToTournament("rw-GOLD") as ErrorResponse
        assertEquals(403, locked.errorResponse.statusCode)
    }
}
