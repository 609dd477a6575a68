/*
 * Stand-in for a class R8 merged under an obfuscated name beside RecyclerView (kind picks the
 * role): ReLinker's instance, which the library finder receives and logs its progress through K
 * (to logcat), and the value Sentry's scope keeps as its propagation context (kind 15).
 */
package androidx.recyclerview.widget

import android.util.Log

class h_2(@JvmField val kind: Int = 0) {
    companion object {
        @JvmStatic
        fun K(format: String, args: Array<Any?>) {
            Log.d("ReLinker", String.format(format, *args))
        }
    }
}
