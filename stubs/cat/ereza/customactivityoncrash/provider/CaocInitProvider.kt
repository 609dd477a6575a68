/*
 * Stand-in for CustomActivityOnCrash's start-up provider: Android creates it (the manifest declares
 * it, as the library's own manifest would) before the application, and it installs the crash
 * handler. It holds no data.
 */
package cat.ereza.customactivityoncrash.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import app.notification.NotificationConfig

class CaocInitProvider : ContentProvider() {
    override fun onCreate(): Boolean {
        NotificationConfig.install(context!!)
        return false
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): Cursor? = null
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}
