/*
 * The name under which the daily-reward view model sends an analytics event to its screen: the
 * view-model base's TrackEvent effect.
 */
package base

typealias AnalyticsEffect = app.base.TrackEvent
