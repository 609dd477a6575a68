/*
 * Backs LanguageStore with the shared properties model, so later reads return whatever value was
 * written through this store.
 */
package app.language

import app.localization.LanguageStore
import com.onesignal.user.internal.properties.PropertiesModelStore

// Reads the language stored on the properties model and falls back to the device language.
class PropertiesLanguageStore(
    private val _propertiesModelStore: PropertiesModelStore,
): LanguageStore {
    private var deviceLanguageProvider: DeviceLanguageProvider = DeviceLanguageProvider()

    override var language: String
        get() {
            return _propertiesModelStore.model.language ?: deviceLanguageProvider.getLanguage()
        }
        set(value) {
            // After any write, the getter no longer falls back to the device language.
            _propertiesModelStore.model.language = value
        }
}
