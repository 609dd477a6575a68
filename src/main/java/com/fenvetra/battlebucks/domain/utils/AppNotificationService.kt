/*
 * A push-messaging service. Each incoming message is passed to notifyData (its data goes to
 * messagingHelper, app/billing/NotifyDataLambda.kt) on an IO coroutine. Each new token is handed
 * to messagingHelper.saveToken, but only when sharedPrefUtils holds a non-empty auth key. Two suspend helpers fetch the current token with
 * retries and delete it, and they report failure as null or false instead of throwing. The
 * injected fields must be set before any callback runs.
 */
package com.fenvetra.battlebucks.domain.utils

import com.google.firebase.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.messaging.messaging
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import notifications.BaseNotificationService
import app.billing.FriendRequestEmitter
import app.billing.notifyData
import app.util3.UserPreferences
import app.auth.UserRepository

class AppNotificationService : BaseNotificationService() {

    @Inject
    lateinit var notificationHelper: UserRepository

    @Inject
    lateinit var sharedPrefUtils: UserPreferences

    @Inject
    lateinit var messagingHelper: FriendRequestEmitter

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        remoteMessage.let { message ->
            CoroutineScope(Dispatchers.IO).launch {
                // The callback returns at once, and the work runs in a new CoroutineScope that
                // nothing keeps or cancels.
                notifyData(message)
            }
        }
    }

    override fun onNewToken(token: String) {
        // Without a stored auth key, the new token is dropped and is not kept for a later save.
        if (sharedPrefUtils.getAuthKey().isNullOrEmpty())
            return
        CoroutineScope(Dispatchers.IO).launch {
            messagingHelper.saveToken(this@AppNotificationService, token)
        }
    }

    // Fetches the FCM token, doubling the wait after each IO failure
    suspend fun retryGetToken(retries: Int = 3, delay: Long = 1000): String? {
        var currentDelay = delay
        // With the defaults, IO failures cause waits of 1000, 2000 and 4000 ms, which is 7 s in
        // total, and then the method returns null.
        repeat(retries) {
            try {
                return Firebase.messaging.token.await()
            } catch (e: IOException) {
                e.message
                delay(currentDelay)
                currentDelay *= 2
            } catch (e: Exception) {
                return null
            }
        }
        return null // Return null if all retries fail
    }

    suspend fun deleteToken2(): Boolean {
        return try {
            // await suspends until the deletion task finishes and rethrows its failure, which the
            // catch below turns into false.
            FirebaseMessaging.getInstance().deleteToken().await()
            true // Deletion successful
        } catch (e: Exception) {
            false // Deletion failed
        }
    }
}
