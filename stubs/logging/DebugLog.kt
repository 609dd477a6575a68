/*
 * Stand-in for Paging's verbose debug log (logging.*): writes a message under the "Paging" tag.
 */
package logging

import android.util.Log

object DebugLog {
    @JvmStatic
    fun log(message: String) {
        Log.v("Paging", message)
    }
}
