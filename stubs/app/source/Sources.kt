/*
 * Stand-ins for Media3 media-source pieces under the decompiled names: a media period's id (the
 * period's uid, and ad group and index when it is an ad), a source that clips another to the
 * controller's duration, and the controller of a progressive source (its duration, seekability,
 * live flag and the callback told of them). Nothing is loaded on this host.
 */
package app.source

import app.extractor.MediaSource

open class MediaPeriodId @JvmOverloads constructor(
    @JvmField val periodUid: Any?,
    @JvmField val adGroupIndex: Int = -1,
    @JvmField val adIndexInAdGroup: Int = -1,
) {
    fun isAd(): Boolean = adGroupIndex != -1

    override fun equals(other: Any?): Boolean =
        other is MediaPeriodId && other.periodUid == periodUid && other.adGroupIndex == adGroupIndex && other.adIndexInAdGroup == adIndexInAdGroup

    override fun hashCode(): Int = ((periodUid?.hashCode() ?: 0) * 31 + adGroupIndex) * 31 + adIndexInAdGroup
}

/** Told when the source's duration, seekability or live state changes. */
fun interface SourceInfoCallback {
    fun update(durationUs: Long, isSeekable: Boolean, isLive: Boolean)
}

open class MediaSourceController(@JvmField val callback: SourceInfoCallback) {
    @JvmField var adsLoader: Any? = null
    @JvmField var source: MediaSource = app.extractor.PlaceholderTimeline(-9223372036854775807L)
    @JvmField var durationUs: Long = -9223372036854775807L
    @JvmField var isLengthKnown: Boolean = false
    @JvmField var isDynamic: Boolean = false
    @JvmField var playbackState: Int = 1
    @JvmField var started: Boolean = false

    open fun startPlayback() {
        started = true
    }
}

/** A source shown with the controller's duration in place of its own unknown one. */
open class ClippingSource(private val controller: MediaSourceController, @JvmField val wrapped: MediaSource) : MediaSource {
    override fun getDurationUs(): Long = controller.durationUs

    override fun isSeekable(): Boolean = wrapped.isSeekable()
}
