/*
 * Stand-in for the Facebook SDK's Logger under the name some decompiled files give it: log formats
 * the message with its arguments and writes it to the Android log under the tag.
 */
package sdklog

import android.util.Log
import sdk.LogBehavior

object SdkLogger {
    @JvmStatic
    fun log(behavior: LogBehavior, tag: String, format: String, vararg args: Any?) {
        Log.d("FacebookSDK.$tag", "[$behavior] " + String.format(format, *args))
    }
}
