/*
 * Stand-in for an SDK's holder of the application context (set by the SDK's initializer; nothing
 * sets it on this host, so lookups by it find nothing).
 */
package appcontext

import android.content.Context

object AppContext {
    @Volatile
    @JvmField
    var context: Context? = null

    @JvmStatic
    fun get(): Context? = context
}
