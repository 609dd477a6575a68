/*
 * Stand-ins for Media3's argument check (a negative count or index fails) and its message reporter
 * (to logcat) under the decompiled package "util".
 */
package util

import android.util.Log

object Checks {
    @JvmStatic
    fun verify(value: Int) {
        require(value >= 0) { "Negative value: $value" }
    }
}

object Reporter {
    @JvmStatic
    fun report(message: String) {
        Log.w("Media3", message)
    }
}
