/*
 * Stand-in for OneSignal v5's device language provider: the device locale's language code.
 */
package app.language

import java.util.Locale

class DeviceLanguageProvider {
    fun getLanguage(): String = Locale.getDefault().language
}
