/*
 * Stand-ins for library pieces R8 merged beside DispatchingCallable: a loader that reads a value
 * from a context (kind 0), Room's CursorUtil.getColumnIndexOrThrow as the decompiled reads name it
 * on ScreenUtils, and Crashlytics' report folders and file deletion as they name them on
 * ApkHelper (under the app's files folder; nothing writes reports on this host).
 */
package app.db

import android.content.Context
import android.database.Cursor
import app.mapper2.ScreenUtils
import app.support.ApkHelper
import appcontext.AppContext
import java.io.File

/** Loads a value from the given context. */
interface VerifyOtpEvent {
    fun load(context: Context): Any?
}

fun ScreenUtils.columnIndexOrThrow(cursor: Cursor, name: String): Int = G.g_2.B(cursor, name)

/** Crashlytics' report folders. */
class ReportFiles(root: File) {
    @JvmField val reportsDir: Any = File(root, "reports")
    @JvmField val priorityReportsDir: Any = File(root, "priority-reports")
    @JvmField val nativeReportsDir: Any = File(root, "native-reports")
}

val ApkHelper.fileStore: ReportFiles
    get() = ReportFiles(File(AppContext.get()!!.filesDir, ".com.google.firebase.crashlytics.files.v2"))

fun ApkHelper.Companion.deleteFiles(files: List<File>) {
    for (file in files) file.delete()
}
