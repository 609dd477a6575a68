/*
 * Stand-in for the Facebook SDK's background tasks that R8 merged into one Runnable, by kind: 9
 * polls the ANR detector with the app's ActivityManager; the other kinds (4, 16) sync settings
 * with Facebook's servers, which do not exist on this host, so they have nothing to do.
 */
package app.common.ui

import android.app.ActivityManager
import appcontext.AppContext
import diagnostics.AnrDetector

class BoundedCache(private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 9) {
            AnrDetector.reportMainThreadAnr(AppContext.get()?.getSystemService(ActivityManager::class.java))
        }
    }
}
