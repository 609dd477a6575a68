/*
 * Stand-in for Firebase Crashlytics' analytics event receiver (obfuscated P8.b_2): told each
 * analytics event with its parameters.
 */
package P8

import android.os.Bundle

interface b_2 {
    fun G(params: Bundle, event: String)
}
