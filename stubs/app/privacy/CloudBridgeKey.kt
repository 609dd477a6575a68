/*
 * Stand-in for the Facebook SDK's Conversions API gateway settings fields (SettingsAPIFields), in
 * the package where R8 left it: each field's key in the settings reply and the saved preferences.
 */
package app.privacy

enum class CloudBridgeKey(val rawValue: String) {
    URL("endpoint"),
    DATASETID("dataset_id"),
    ACCESSKEY("access_key"),
}
