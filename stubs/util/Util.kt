/*
 * Stand-ins for Media3's Util (the SDK level) and Log (errors to logcat) under the decompiled
 * package "util".
 */
package util

import android.os.Build
import android.util.Log

object Util {
    @JvmField
    val SDK_INT: Int = Build.VERSION.SDK_INT
}

object Logger {
    @JvmStatic
    fun error(message: String, throwable: Throwable?) {
        Log.e("Media3", message, throwable)
    }
}
