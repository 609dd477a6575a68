/*
 * Stand-in for the KYC vendor's capture SDK entry point (HyperSnap SDK, not bundled): the
 * analytics sink the bundled SDK's AnalyticsLogger hands its events to. The vendor's analytics
 * server is not reachable from this host, so events are kept in memory and written to logcat.
 */
package co.belrabex.hypersnapsdk

import android.util.Log

class HyperSnapSDK private constructor() {
    /** Events logged so far, oldest first: the event name and the properties it was sent with. */
    val loggedEvents: MutableList<Pair<String, Map<String, Any>>> = mutableListOf()

    fun logEvent(eventKey: String, properties: Map<String, Any>) {
        loggedEvents += eventKey to properties
        Log.d("HyperSnapSDK", "event $eventKey: $properties")
    }

    companion object {
        private val instance = HyperSnapSDK()

        @JvmStatic
        fun getInstance(): HyperSnapSDK = instance
    }
}
