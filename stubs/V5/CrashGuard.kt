/*
 * Stand-in for the Facebook SDK's crash shield (CrashShieldHandler): guarded SDK code asks whether
 * its class was disabled after a crash (isDisabled, obfuscated b) and hands its errors over
 * (logError and handleError, obfuscated a), which disables that class from then on. a_2 is the
 * obfuscated name; diagnostics.guard.CrashGuard names it too.
 */
package V5

import android.util.Log
import java.util.Collections
import java.util.WeakHashMap

object CrashGuard {
    private val crashed: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap())

    @JvmStatic
    fun isDisabled(owner: Any): Boolean = synchronized(crashed) { owner in crashed }

    @JvmStatic
    fun handleError(owner: Any, e: Throwable) {
        synchronized(crashed) { crashed.add(owner) }
        Log.w("FacebookSDK", "Disabled $owner after an error", e)
    }

    @JvmStatic
    fun logError(owner: Any, e: Throwable) = handleError(owner, e)

    @JvmStatic
    fun b(owner: Any): Boolean = isDisabled(owner)

    @JvmStatic
    fun a(owner: Any, e: Throwable) = handleError(owner, e)
}

typealias a_2 = CrashGuard
