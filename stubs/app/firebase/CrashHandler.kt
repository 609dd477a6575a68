/*
 * Stand-in for Crashlytics' core controller as the decompiled report jobs name it: its file store,
 * report filter, report persistence, the unsent-reports and data-collection tasks, its worker's
 * executor, and session records kept in memory (no report is sent from this host).
 */
package app.firebase

import com.google.android.gms.tasks.TaskCompletionSource
import java.io.FilenameFilter
import java.util.concurrent.Executors
import storage.FileStore

class CrashHandler(@JvmField val storage: FileStore, persistence: Any) {
    class ReportManager(@JvmField val persistence: Any)
    class DataCollection { @JvmField val dataCollectionTask: Any = TaskCompletionSource<Any?>() }
    class Worker { @JvmField val executor: Any = Executors.newSingleThreadExecutor() }

    @JvmField val reportManager = ReportManager(persistence)
    @JvmField val unsentReportsHandled = TaskCompletionSource<Void?>()
    @JvmField val dataCollection = DataCollection()
    @JvmField val worker = Worker()

    /** Sessions opened, by id, with whether each was a crash. */
    val sessions = LinkedHashMap<String, Boolean>()

    companion object {
        /** Crash files start with ".ae" (app exceptions). */
        @JvmField val reportFileFilter = FilenameFilter { _, name -> name.startsWith(".ae") }

        @JvmStatic
        fun recordSession(handler: CrashHandler, sessionId: String, crashed: Boolean) {
            handler.sessions[sessionId] = crashed
        }
    }
}
