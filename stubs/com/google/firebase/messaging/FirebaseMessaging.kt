/*
 * Stand-in for Firebase Cloud Messaging's client (firebase-messaging). No FCM server is reached:
 * the registration token is made on this device when first asked for and kept until it is
 * deleted.
 */
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase
import java.util.UUID

class FirebaseMessaging private constructor() {
    private var currentToken: String? = null

    val token: Task<String>
        get() = Tasks.forResult(synchronized(this) { currentToken ?: UUID.randomUUID().toString().also { currentToken = it } })

    fun deleteToken(): Task<Void?> {
        synchronized(this) { currentToken = null }
        return Tasks.forResult(null)
    }

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}

val Firebase.messaging: FirebaseMessaging get() = FirebaseMessaging.getInstance()
