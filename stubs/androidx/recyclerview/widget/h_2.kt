/*
 * Stand-in for a class R8 merged under an obfuscated name beside RecyclerView (kind picks the
 * role): ReLinker's instance, which the library finder receives and logs its progress through K
 * (to logcat), the value Sentry's scope keeps as its propagation context (kind 15), and a Dagger
 * factory over three providers (kind 22).
 */
package androidx.recyclerview.widget

import android.util.Log

class h_2(@JvmField val kind: Int = 0) {
    /** The merged Dagger factory form (kind 22): the providers it was built from. */
    @JvmField var dependencies: List<Any?> = emptyList()

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) : this(kind) {
        dependencies = listOf(first, second, third)
    }

    companion object {
        @JvmStatic
        fun K(format: String, args: Array<Any?>) {
            Log.d("ReLinker", String.format(format, *args))
        }
    }
}
