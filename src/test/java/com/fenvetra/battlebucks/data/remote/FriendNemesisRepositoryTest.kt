/*
 * Runs FriendNemesisRepository for two players against a GameServer started directly, without
 * Robolectric or ServerFixture, and stops it after each test. The first test checks that a one-way
 * request shows as pending for the receiver and that a request back makes both friends. The second
 * test removes a player who is not a friend.
 */
package com.fenvetra.battlebucks.data.remote

import app.auth.FriendNemesisRepository
import app.billing.ErrorResponse
import app.billing.SuccessResponse
import com.fenvetra.battlebucks.data.dto.response_body.FriendUser
import gameserver.GameServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class FriendNemesisRepositoryTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its own server and freshly
     * signed-in players.
     */
    private val server = GameServer().start()
    private val ann = ServerSession(server, "9000000001")
    private val bob = ServerSession(server, "9000000002")

    @After
    fun stop() = server.close()

    @Test
    fun requestShowsAsPendingThenBothAreFriends() = runBlocking {
        val annRepo = FriendNemesisRepository(ann.api())
        val bobRepo = FriendNemesisRepository(bob.api())
        assertEquals(SuccessResponse(true, null), annRepo.sendFriendRequest(ann.id, bob.id))
        val pending = bobRepo.getPendingRequests2() as SuccessResponse<*>
        assertEquals(listOf(ann.id), (pending.data as List<*>).map { (it as FriendUser).id })
        bobRepo.sendFriendRequest(bob.id, ann.id)
        assertEquals(SuccessResponse("FRIEND", null), annRepo.getFriendshipStatus(bob.id))
    }

    @Test
    fun removingSomeoneWhoIsNoFriendGivesTheServersError() = runBlocking {
        val result = FriendNemesisRepository(ann.api()).removeFriend(ann.id, bob.id) as ErrorResponse
        // result.toString() is the assertion message, so a failure shows the whole error.
        assertEquals(result.toString(), 404, result.errorResponse.statusCode)
        assertEquals("Not a friend", result.errorResponse.errorMessage)
    }
}
