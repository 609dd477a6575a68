/*
 * Work that AppLogger queues on its background thread. Kind 7 appends one line, timestamp, level,
 * tag and message, to the day's file in the logs folder of the app's external files directory.
 */
package app.ui.common

import app.util3.AppLogger
import app.util3.LogLevel
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.util.Date

class LogTask(
    private val kind: Int,
    private val logger: AppLogger,
    private val tag: String,
    private val message: String,
    private val level: LogLevel,
) : Runnable {
    override fun run() {
        when (kind) {
            7 -> {
                val now = Date()
                val logDir = File(logger.context.getExternalFilesDir(null), "logs")
                if (!logDir.exists()) logDir.mkdirs()
                val logFile = File(logDir, "${logger.dayFormat.format(now)}.txt")
                try {
                    FileWriter(logFile, true).use {
                        it.append("${logger.timestampFormat.format(now)} [$level] [$tag]: $message\n")
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }
}
