/*
 * Stand-in for the Facebook SDK's AppEvent (one logged app event) as its deprecated-event filter
 * reads it.
 */
package app.ui6

open class AppEvent(val eventName: String)
