/*
 * Stand-in for the attribution SDK's debug log as SwitchTask kind 24 calls it: writes the message
 * to the Android log under the tag (the context names the caller).
 */
package app.logging

import android.content.Context
import android.util.Log

object DebugLog {
    @JvmStatic
    fun log(context: Context?, tag: String, message: String) {
        Log.d(tag, message)
    }
}
