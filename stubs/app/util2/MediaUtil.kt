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

/** Media3's Util as the codec factory reads it: the SDK level and a track type's name. */
object PlatformUtil {
    @JvmField
    val sdkInt: Int = android.os.Build.VERSION.SDK_INT

    @JvmStatic
    fun trackTypeName(trackType: Int): String = when (trackType) {
        -2 -> "none"
        -1 -> "unknown"
        0 -> "default"
        1 -> "audio"
        2 -> "video"
        3 -> "text"
        4 -> "image"
        5 -> "metadata"
        6 -> "camera motion"
        else -> if (trackType >= 10000) "custom ($trackType)" else "?"
    }
}

/** Media3's Log.d. */
object MediaLog {
    @JvmStatic
    fun log(message: String) {
        android.util.Log.d("Media3", message)
    }
}
