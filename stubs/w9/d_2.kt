/*
 * Stand-in for Firebase Remote Config (FirebaseRemoteConfig under R8's name w9.d_2). Remote
 * Config's backend is not here; the console's values are a small settings file (Java properties,
 * key=value) that the battlebucks.remoteconfig system property names, as the start command and the
 * tests set it. fetchAndActivate reads that file and activates its values; without the property
 * or the file it fails and the values in force stay. A key with no active value reads as the
 * static default (false, 0, an empty string of source VALUE_SOURCE_STATIC).
 */
package w9

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File
import java.util.Properties

class d_2 private constructor() {
    private val active = Properties()

    fun fetchAndActivate(): Task<Boolean> {
        val path = System.getProperty("battlebucks.remoteconfig")
            ?: return Tasks.forException(IllegalStateException("No Remote Config backend on this host"))
        return try {
            val fetched = Properties().apply { File(path).reader().use { load(it) } }
            synchronized(active) {
                val changed = fetched != active
                active.clear()
                active.putAll(fetched)
                Tasks.forResult(changed)
            }
        } catch (e: Exception) {
            Tasks.forException(e)
        }
    }

    private fun active(key: String): String? = synchronized(active) { active.getProperty(key) }

    /** getBoolean: "true" (any case) or "1" is true, anything else false. */
    fun a(key: String): Boolean = active(key)?.trim()?.let { it.equals("true", true) || it == "1" } ?: false

    /** getLong: a value that is no number throws, as Remote Config's does. */
    fun b(key: String): Long = active(key)?.trim()?.toLong() ?: 0L

    /** The store config's value (key android_store_config): its text (a) and source (b). */
    fun c(): Value = active(STORE_CONFIG)?.let { Value(it, VALUE_SOURCE_REMOTE) } ?: Value("", VALUE_SOURCE_STATIC)

    class Value(@JvmField val a: String, @JvmField val b: Int)

    companion object {
        const val VALUE_SOURCE_STATIC = 0
        const val VALUE_SOURCE_REMOTE = 2
        const val STORE_CONFIG = "android_store_config"

        private val shared by lazy { d_2() }

        @JvmStatic
        fun getInstance(): d_2 = shared
    }
}
