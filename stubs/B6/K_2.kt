/*
 * Stand-in for Media3's warning log under R8's name B6.K_2: x logs the message with the value
 * appended.
 */
package B6

import android.util.Log

object K_2 {
    @JvmStatic
    fun x(value: Int, message: String) {
        Log.w("Media3", message + value)
    }
}
