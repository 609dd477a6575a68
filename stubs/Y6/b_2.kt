/*
 * Stand-in for Play services' sign-in storage (obfuscated Y6.b_2): one instance over a shared
 * preferences file, guarded by its lock a; b and c are the account and options reads done at
 * creation (nothing is stored on this host until sign-in, which has no server here).
 */
package Y6

import android.content.Context
import android.content.SharedPreferences
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

class b_2 private constructor(@JvmField val b: SharedPreferences) {
    @JvmField val a: Lock = ReentrantLock()

    fun b(): String? = b.getString("defaultGoogleSignInAccount", null)

    fun c(): String? = b.getString("googleSignInOptions", null)

    companion object {
        private var instance: b_2? = null

        @JvmStatic
        @Synchronized
        fun a(context: Context): b_2 =
            instance ?: b_2(context.applicationContext.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE)).also { instance = it }
    }
}
