/*
 * Stand-in for FCM's RemoteMessage: a pushed message's data pairs, read from the intent extras
 * it arrives in.
 */
package com.google.firebase.messaging

import android.os.Bundle

class RemoteMessage(private val bundle: Bundle) {
    val data: Map<String, String>
        get() = bundle.keySet().filterNot { it.startsWith("google.") || it == "from" }
            .mapNotNull { key -> bundle.getString(key)?.let { key to it } }.toMap()

    val from: String? get() = bundle.getString("from")
}
