/*
 * Stand-ins for androidx.profileinstaller's delayed install: the main-looper handler factory and
 * the install task. There is no ART profile to install on this host, so the task only notes that
 * it ran.
 */
package app.profile

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log

object HandlerFactory {
    @JvmStatic
    fun create(looper: Looper): Handler = Handler(looper)
}

class ProfileInstallTask(private val context: Context, private val kind: Int) : Runnable {
    override fun run() {
        Log.d("ProfileInstaller", "No profile to install on this host")
    }
}
