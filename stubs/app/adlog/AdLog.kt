/*
 * Stand-in for Google Mobile Ads' log level check: whether messages of the level are logged under
 * the "Ads" tag.
 */
package app.adlog

import android.util.Log

object AdLog {
    @JvmStatic
    fun checkLevel(level: Int): Boolean = Log.isLoggable("Ads", level)
}
