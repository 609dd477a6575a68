/*
 * UI effect naming an analytics event with optional properties, empty by default.
 */
package app.base

data class TrackEvent @JvmOverloads constructor(val eventName: String, val props: Map<String, Any?> = emptyMap()) : UiEffect()
