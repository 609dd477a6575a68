/*
 * Stand-in for OneSignal v5's user properties model and its single-model store; the vendored
 * app.language.PropertiesLanguageStore reads and writes the language on it.
 */
package com.onesignal.user.internal.properties

import com.onesignal.common.modeling.Model
import com.onesignal.common.modeling.SimpleModelStore
import com.onesignal.common.modeling.SingletonModelStore
import preferences.PreferenceStore

class PropertiesModel : Model() {
    var language: String?
        get() = getOptStringProperty("language")
        set(value) = setOptStringProperty("language", value)
}

open class PropertiesModelStore(prefs: PreferenceStore? = null) :
    SingletonModelStore<PropertiesModel>(SimpleModelStore({ PropertiesModel() }, "properties", prefs))
