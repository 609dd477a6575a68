/*
 * Appends one line per call to a per-day text file inside a logs folder in the app's external
 * files directory, creating the folder and file when they are absent.
 */
package app.util3

import android.content.Context
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FileLogger {
    val dayFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    fun writeLogFile(context: Context, tag: String, message: String) {
        val logDir = File(context.getExternalFilesDir(null), "logs")
        if (!logDir.exists()) logDir.mkdirs()

        val logFile = File(logDir, "${dayFormat.format(Date())}.txt")
        // A failed createNewFile only prints a stack trace; the append below still runs, and
        // FileWriter in append mode creates the file itself if it can.
        if (!logFile.exists()) {
            try {
                logFile.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        // Each line holds the full timestamp, the tag in brackets and then the message, and ends
        // with a newline.
        val formatted = "${SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())} [$tag]: $message\n"
        try {
            FileWriter(logFile, true).use { it.append(formatted) }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
