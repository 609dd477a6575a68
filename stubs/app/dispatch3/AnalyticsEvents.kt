/*
 * Stand-in for Media3's AnalyticsListener under the decompiled name app.dispatch3: the callback on a
 * new video input format does nothing unless overridden; EventTime is the player stand-in's.
 */
package app.dispatch3

typealias EventTime = app.dispatch2.EventTime

interface AnalyticsListener {
    fun onVideoInputFormatChanged(eventTime: EventTime, format: app.player.Format) {}
}
