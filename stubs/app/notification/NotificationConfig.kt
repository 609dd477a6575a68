/*
 * Stand-in for CustomActivityOnCrash's static entry (obfuscated name): holds the crash config the
 * application installed. No crash handler is installed here; the host reports crashes itself.
 */
package app.notification

import app.config.NotificationActionLambda

object NotificationConfig {
    @JvmStatic
    var config: NotificationActionLambda = NotificationActionLambda()
}
