/*
 * Whether the app is in the foreground: LifecycleEventHandler kind 3 sets it on the observed
 * lifecycle's start and clears it on its stop.
 */
package app.lifecycle

class ForegroundTracker {
    var isForeground: Boolean = false
}
