/*
 * Stand-ins for Media3's ListenerSet.Event (a call made on each listener), its Util.constrainValue
 * and its Log, under the names the decompiled player code uses.
 */
package mediautil

import android.util.Log

interface ListenerEvent<T> {
    fun invoke(arg: T)
}

object MathUtil {
    @JvmStatic
    fun clamp(value: Long, min: Long, max: Long): Long = maxOf(min, minOf(value, max))
}

object MediaLog {
    @JvmStatic
    fun warn(message: String) {
        Log.w("Media3", message)
    }
}
