/*
 * Stand-in for Sentry Android's cached-event sender (SendCachedEnvelope): sends the envelopes
 * cached on disk. Nothing is sent on this host (no Sentry server).
 */
package app.camera

fun interface EventSender {
    fun sendCachedEvents()
}
