package com.fenvetra.battlebucks.domain.utils

import app.auth.UserRepository
import app.billing.FriendRequestEmitter
import com.fenvetra.battlebucks.data.remote.ServerFixture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PushTokenTest {
    @get:Rule
    val fixture = ServerFixture()
    private val server = fixture.server
    private val ann = fixture.session("9000000011")
    private val context = RuntimeEnvironment.getApplication()
    private val db = fixture.db
    private val prefs = fixture.prefs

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
