/*
 * Stand-in for OneSignal v5's location preferences interface (the time of the last location
 * sent), implemented by the vendored app.location.LocationPrefsStore.
 */
package fb

interface LocationPrefs {
    var lastLocationTime: Long
}
