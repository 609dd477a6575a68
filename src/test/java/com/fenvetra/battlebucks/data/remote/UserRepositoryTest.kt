/*
 * Checks UserRepository's friend-request handling for two players on the test's GameServer. One
 * player sends a request through FriendNemesisRepository; the other sees it pending and accepts it
 * through UserRepository. Friendship status is read back through FriendNemesisRepository, and a
 * second accept of the same request is refused.
 */
package com.fenvetra.battlebucks.data.remote

import app.auth.FriendNemesisRepository
import app.auth.UserRepository
import app.billing.ErrorResponse
import app.billing.SuccessResponse
import com.fenvetra.battlebucks.data.dto.response_body.FriendUser
import kotlinx.coroutines.runBlocking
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
class UserRepositoryTest {
    @get:Rule
    val fixture = ServerFixture()
    private val ann = fixture.session("9000000007")
    private val bob = fixture.session("9000000008")
    private val context = RuntimeEnvironment.getApplication()
    private val db = fixture.db
    private val prefs = fixture.prefs

    @Test
    fun acceptingARequestMakesFriendsOnlyOnce() = runBlocking {
        FriendNemesisRepository(ann.api()).sendFriendRequest(ann.id, bob.id)
        val bobUser = UserRepository(bob.api(), db.getWalletDao(), prefs)
        // getpendingFriendRequests lists the requests this player has received, checked here by
        // the sender's id.
        val received = bobUser.getpendingFriendRequests() as SuccessResponse<*>
        assertEquals(listOf(ann.id), (received.data as List<*>).map { (it as FriendUser).id })
        assertTrue(bobUser.respondFriendRequest(ann.id, "accepted", null) is SuccessResponse<*>)
        assertEquals(SuccessResponse("FRIEND", null), FriendNemesisRepository(bob.api()).getFriendshipStatus(ann.id))
        // The second accept finds nothing to answer and gives 404, so the friendship is not made
        // twice.
        val again = bobUser.respondFriendRequest(ann.id, "accepted", null) as ErrorResponse
        assertEquals(404, again.errorResponse.statusCode)
    }
}
