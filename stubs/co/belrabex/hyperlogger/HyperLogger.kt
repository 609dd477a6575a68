/*
 * Stand-in for the KYC vendor's HyperLogger library (co.belrabex.hyperlogger), which the bundled
 * KYC SDK logs through; lines go to logcat under the "HyperLogger" tag.
 */
package co.belrabex.hyperlogger

import android.util.Log

class HyperLogger private constructor() {
    enum class Level(val priority: Int) { VERBOSE(Log.VERBOSE), DEBUG(Log.DEBUG), INFO(Log.INFO), WARN(Log.WARN), ERROR(Log.ERROR) }

    fun log(level: Level, message: String) {
        Log.println(level.priority, "HyperLogger", message)
    }

    companion object {
        private val instance = HyperLogger()

        @JvmStatic
        fun getInstance(): HyperLogger = instance
    }
}
