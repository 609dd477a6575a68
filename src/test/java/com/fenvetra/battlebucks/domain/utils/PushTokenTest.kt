package com.fenvetra.battlebucks.domain.utils

import android.content.Context
import androidx.room.Room
import app.auth.UserRepository
import app.billing.FriendRequestEmitter
import app.util3.UserPreferences
import com.fenvetra.battlebucks.data.database.BetBlackDatabase
import com.fenvetra.battlebucks.data.remote.ServerSession
import gameserver.GameServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PushTokenTest {
    private val server = GameServer().start()
    private val ann = ServerSession(server, "9000000011")
    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, BetBlackDatabase::class.java).allowMainThreadQueries().build()
    private val prefs = UserPreferences(context.getSharedPreferences("s", Context.MODE_PRIVATE), context.getSharedPreferences("a", Context.MODE_PRIVATE))

    @After
    fun stop() {
        db.close()
        server.close()
    }

    @Test
    fun aNewPushTokenReachesTheServerOnlyOnceSignedIn() {
        val service = Robolectric.setupService(AppNotificationService::class.java)
        val users = UserRepository(ann.api(), db.getWalletDao(), prefs)
        service.notificationHelper = users
        service.sharedPrefUtils = prefs
        service.messagingHelper = FriendRequestEmitter(users)
        val player = server.playerByToken(ann.token)!!

        service.onNewToken("before-sign-in")
        Thread.sleep(300)
        assertNull(player.fcmToken)

        prefs.setAuthKey(ann.token)
        service.onNewToken("after-sign-in")
        val deadline = System.currentTimeMillis() + 5000
        while (player.fcmToken == null && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals("after-sign-in", player.fcmToken)
    }
}
