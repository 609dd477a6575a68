/*
 * The vendored OneSignal identity store names the preference service Ha.PreferenceStore.
 */
package Ha

typealias PreferenceStore = preferences.PreferenceStore
