/*
 * The vendored OneSignal location settings name the preference service app.prefs.PreferenceStore.
 */
package app.prefs

typealias PreferenceStore = preferences.PreferenceStore
