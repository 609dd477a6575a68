/*
 * Stores the last location time as a Long in the preference store under the "OneSignal" group.
 */
package app.location

import app.prefs.PreferenceStore
import fb.LocationPrefs

class LocationPrefsStore(private val _prefs: PreferenceStore): LocationPrefs  {

    override var lastLocationTime: Long
        get() = _prefs.getLong("OneSignal", "OS_LAST_LOCATION_TIME", -600000L)!!
        set(value) {
            _prefs.saveLong("OneSignal", "OS_LAST_LOCATION_TIME", value)
        }
}
