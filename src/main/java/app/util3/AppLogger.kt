/*
 * Queues log work on one background thread. Each log call hands the executor a LogTask carrying
 * this logger, the tag, the message and LogLevel.INFO, so tasks run one at a time in submission
 * order and the caller never waits for them.
 */
package app.util3

import android.app.Application
import app.ui.common.LogTask
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class AppLogger(
    val context: Application
) {
    val dayFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    val timestampFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    val executor: ExecutorService = Executors.newSingleThreadExecutor()

    fun log(tag: String, message: String) {
        // The first argument selects which task LogTask runs
        executor.execute(
            LogTask(
                7,
                this,
                tag,
                message,
                LogLevel.INFO
            )
        )
    }

    companion object {
        /** log under the static form R8 gave it (the logger first). */
        @JvmStatic
        fun log(logger: AppLogger, tag: String, message: String) = logger.log(tag, message)
    }
}
