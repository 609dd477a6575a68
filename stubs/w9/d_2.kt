/*
 * Stand-in for Firebase Remote Config (FirebaseRemoteConfig under R8's name w9.d_2). There is no
 * Remote Config backend here: fetchAndActivate fails, nothing is activated, and every read gives
 * the values in force, which with no defaults set are the static ones (false, 0, an empty string
 * of source 0, VALUE_SOURCE_STATIC).
 */
package w9

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class d_2 private constructor() {
    fun fetchAndActivate(): Task<Boolean> =
        Tasks.forException(IllegalStateException("No Remote Config backend on this host"))

    /** getBoolean: nothing is ever activated, so the static default. */
    fun a(key: String): Boolean = false

    /** getLong: the static default. */
    fun b(key: String): Long = 0L

    /** The store config's value: its text (a) and source (b); the static default when none is active. */
    fun c(): Value = Value("", VALUE_SOURCE_STATIC)

    class Value(@JvmField val a: String, @JvmField val b: Int)

    companion object {
        const val VALUE_SOURCE_STATIC = 0

        private val shared by lazy { d_2() }

        @JvmStatic
        fun getInstance(): d_2 = shared
    }
}
