/*
 * Stand-in for Media3's Util as the decompiled player code reads it: the device's SDK level.
 */
package app.util2

import android.os.Build

object MediaUtil {
    @JvmField
    val SDK_INT: Int = Build.VERSION.SDK_INT
}
