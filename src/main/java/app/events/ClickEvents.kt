/*
 * The click events the friends rows and the settings list send through the user-event callback,
 * under the names they give them: ClickEvent is the click feedback (AnalyticsBuilder, which the
 * settings handler sends before each tracked click), AnalyticsEvent a tracked event (TrackEvent);
 * ToggleEvent asks to switch a setting (the sound row's key) to a value.
 */
package app.events

import app.base.UiEffect

typealias ClickEvent = app.base.AnalyticsBuilder

typealias AnalyticsEvent = app.base.TrackEvent

data class ToggleEvent(val key: String, val enabled: Boolean) : UiEffect()
