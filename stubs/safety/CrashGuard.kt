/*
 * Stand-in for the Facebook SDK's CrashShieldHandler under a decompiled name: an owner whose code
 * threw is marked as crashing (and the throwable logged), and a crashing owner is skipped later.
 */
package safety

import android.util.Log
import java.util.Collections

object CrashGuard {
    private val crashing = Collections.synchronizedSet(HashSet<Any>())

    @JvmStatic
    fun isCrashing(owner: Any): Boolean = owner in crashing

    @JvmStatic
    fun handle(owner: Any, e: Throwable) {
        crashing.add(owner)
        Log.w("CrashShieldHandler", "disabled after a failure", e)
    }
}
