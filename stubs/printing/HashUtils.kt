/*
 * Stand-in for an R8-outlined log helper of the KYC vendor SDK, missing from the bundled copy:
 * appendAndPrint adds text to a log line and prints the line to logcat.
 */
package printing

import android.util.Log

object HashUtils {
    @JvmStatic
    fun appendAndPrint(builder: StringBuilder, text: String, priority: Int, tag: String) {
        builder.append(text)
        Log.println(priority, tag, builder.toString())
    }
}
