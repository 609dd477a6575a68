/*
 * Stand-in for OneSignal v5's preference service, which its model stores and location settings
 * read and write by group and key. The names Ha.PreferenceStore and app.prefs.PreferenceStore in
 * the vendored files are this interface.
 */
package preferences

interface PreferenceStore {
    fun getString(group: String, key: String, defValue: String? = null): String?
    fun saveString(group: String, key: String, value: String?)
    fun getLong(group: String, key: String, defValue: Long? = null): Long?
    fun saveLong(group: String, key: String, value: Long?)
}
