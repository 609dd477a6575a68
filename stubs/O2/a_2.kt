/*
 * Stand-in for Media3's Log under R8's name O2.a_2: n logs a warning.
 */
package O2

import android.util.Log

object a_2 {
    @JvmStatic
    fun n(message: String) {
        Log.w("Media3", message)
    }
}
