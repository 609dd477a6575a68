/*
 * Handles only the install-referrer broadcast action: it reads the "referrer" string extra and
 * URL-decodes it as UTF-8, and any decoding error is swallowed.
 */
package com.fenvetra.battlebucks.domain.analytics

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import java.net.URLDecoder

class ReferrerReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        // The safe call makes a null intent fail this comparison, so nothing runs without an
        // intent.
        if (intent?.action == "com.android.vending.INSTALL_REFERRER") {
            val referrer = intent.getStringExtra("referrer")
            // The decoded referrer is currently not used any further
            try {
                // A missing extra gives null, which decode rejects by throwing, so the empty catch
                // covers that case as well as malformed escapes.
                URLDecoder.decode(referrer, "UTF-8")
            } catch (e: Exception) {
            }
        }
    }
}
