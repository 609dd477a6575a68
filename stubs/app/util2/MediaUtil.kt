/*
 * Stand-ins for Media3's Util as the decompiled player code reads it (the device's SDK level),
 * its Assertions and Log.
 */
package app.util2

import android.os.Build

object MediaUtil {
    @JvmField
    val SDK_INT: Int = Build.VERSION.SDK_INT
}

/** Media3's Assertions.checkState and Log.e as the decompiled player code calls them. */
object Preconditions {
    @JvmStatic
    fun checkState(expression: Boolean) {
        if (!expression) throw IllegalStateException()
    }

    @JvmStatic
    fun logError(message: String, throwable: Throwable?) {
        android.util.Log.e("Media3", message, throwable)
    }
}
