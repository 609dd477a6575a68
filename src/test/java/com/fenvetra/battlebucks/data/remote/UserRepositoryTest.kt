package com.fenvetra.battlebucks.data.remote

import android.content.Context
import androidx.room.Room
import app.auth.FriendNemesisRepository
import app.auth.UserRepository
import app.billing.ErrorResponse
import app.billing.SuccessResponse
import app.util3.UserPreferences
import com.fenvetra.battlebucks.data.database.BetBlackDatabase
import com.fenvetra.battlebucks.data.dto.response_body.FriendUser
import gameserver.GameServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UserRepositoryTest {
    private val server = GameServer().start()
    private val ann = ServerSession(server, "9000000007")
    private val bob = ServerSession(server, "9000000008")
    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, BetBlackDatabase::class.java).allowMainThreadQueries().build()
    private val prefs = UserPreferences(context.getSharedPreferences("s", Context.MODE_PRIVATE), context.getSharedPreferences("a", Context.MODE_PRIVATE))

    @After
    fun stop() {
        db.close()
        server.close()
    }

    @Test
    fun acceptingARequestMakesFriendsOnlyOnce() = runBlocking {
        FriendNemesisRepository(ann.api()).sendFriendRequest(ann.id, bob.id)
        val bobUser = UserRepository(bob.api(), db.getWalletDao(), prefs)
        val received = bobUser.getpendingFriendRequests() as SuccessResponse<*>
        assertEquals(listOf(ann.id), (received.data as List<*>).map { (it as FriendUser).id })
        assertTrue(bobUser.respondFriendRequest(ann.id, "accepted", null) is SuccessResponse<*>)
        assertEquals(SuccessResponse("FRIEND", null), FriendNemesisRepository(bob.api()).getFriendshipStatus(ann.id))
        val again = bobUser.respondFriendRequest(ann.id, "accepted", null) as ErrorResponse
        assertEquals(404, again.errorResponse.statusCode)
    }
}
