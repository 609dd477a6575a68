/*
 * Stand-in for ReLinker's instance under an obfuscated name R8 gave it beside RecyclerView: the
 * library finder receives it and logs its progress through K (to logcat).
 */
package androidx.recyclerview.widget

import android.util.Log

class h_2 {
    companion object {
        @JvmStatic
        fun K(format: String, args: Array<Any?>) {
            Log.d("ReLinker", String.format(format, *args))
        }
    }
}
