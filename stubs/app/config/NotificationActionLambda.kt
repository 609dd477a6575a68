/*
 * Stand-in for CustomActivityOnCrash's CaocConfig (obfuscated name): what to do when the app
 * crashes (mode, on/off, the least time between two crashes in ms, the icon and the activity to
 * restart). MainApplication fills one and installs it through NotificationConfig.
 */
package app.config

class NotificationActionLambda {
    var mode: Int = 3
    var enabled: Boolean = true
    var interval: Int = 3000
    var smallIconResId: Int? = null
    var targetActivity: Class<*>? = null
}
