/*
 * Stand-in for OneSignal v5's Model: a model is a map of named properties. A getter given a
 * create function stores and returns its value when the property is absent.
 */
package com.onesignal.common.modeling

open class Model {
    private val data = LinkedHashMap<String, Any?>()

    var id: String
        get() = getStringProperty("id")
        set(value) = setStringProperty("id", value)

    protected fun getAnyProperty(name: String, create: (() -> Any)? = null): Any =
        synchronized(data) {
            data[name] ?: create?.invoke()?.also { data[name] = it } ?: error("$name not found")
        }

    protected fun setAnyProperty(name: String, value: Any?, tag: String = "NORMAL", forceChange: Boolean = false) {
        synchronized(data) {
            if (forceChange || data[name] != value) data[name] = value
        }
    }

    protected fun getStringProperty(name: String, create: (() -> String)? = null): String =
        getAnyProperty(name, create) as String

    protected fun setStringProperty(name: String, value: String, tag: String = "NORMAL", forceChange: Boolean = false) =
        setAnyProperty(name, value, tag, forceChange)

    protected fun getOptStringProperty(name: String): String? = synchronized(data) { data[name] as String? }

    protected fun setOptStringProperty(name: String, value: String?) = setAnyProperty(name, value)
}
