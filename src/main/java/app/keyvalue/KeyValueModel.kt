/*
 * Declares a model exposing two named properties, key and value, read through the base model's
 * property accessors with empty-string defaults.
 */
package app.keyvalue

import com.onesignal.common.modeling.Model

/**
 * A model that holds a single key/value pair.
 */
class KeyValueModel : Model() {
    var key: String
        get() = getStringProperty("key") { "" }
        set(value) = setStringProperty("key", value)

    var value: Any
        get() = getAnyProperty("value") { "" }
        set(value) = setAnyProperty("value", value, forceChange = true)
}
