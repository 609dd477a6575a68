/*
 * Stand-ins for ExoPlayer (Media3) internals that R8 moved beside the task dispatcher: the
 * player's pending-update bookkeeping (BinderListenerGroup is ExoPlayerImpl's part of it), the
 * playback info and its update, the playlist timeline and its holders' snapshots, player messages
 * sent to a target on another thread, and the analytics collector's event plumbing. No media is
 * played on this host: a timeline is empty unless the code builds one, and analytics events go to
 * the listeners registered here (none, by default).
 */
package app.dispatch2

import app.dispatch3.SourceEventDispatcher
import app.source.MediaPeriodId
import mediautil.ListenerEvent
import sourcestate.SourceEvent

/** A timeline: its periods by uid. */
open class Timeline {
    open fun isEmpty(): Boolean = true

    open fun getPeriodByUid(uid: Any?, period: Period): Period = period
}

/** One period's place in its window. */
open class Period {
    @JvmField var uid: Any? = null
    @JvmField var positionInWindowUs: Long = 0L
}

/** The timelines of a playlist's sources, in order. */
open class PlaylistTimeline(@JvmField val timelines: Array<Timeline>) : Timeline() {
    override fun isEmpty(): Boolean = timelines.all { it.isEmpty() }

    override fun getPeriodByUid(uid: Any?, period: Period): Period {
        period.uid = uid
        return period
    }
}

/** A playlist item's uid and current timeline, as the player keeps a snapshot of them. */
open class MediaSourceHolderSnapshot(@JvmField val uid: Any?, @JvmField var timeline: Timeline)

/** The player's playback state at one time. */
open class PlaybackInfo(
    @JvmField val timelineSnapshot: Timeline,
    @JvmField val period: MediaPeriodId,
    @JvmField val discontinuityStartPositionUs: Long,
    @JvmField val positionUs: Long,
)

/** Changes the playback thread reports back to the application thread in one batch. */
open class PlaybackInfoUpdate(@JvmField var playbackInfo: Any?) {
    @JvmField var operationAcks: Int = 0
    @JvmField var positionDiscontinuity: Boolean = false
    @JvmField var discontinuityReason: Int = 0
    @JvmField var hasPlayWhenReadyChangeReason: Boolean = false
    @JvmField var playWhenReadyChangeReason: Int = 0
}

/** The application-thread half of the player: what it waits for and how it applies an update. */
open class BinderListenerGroup(@JvmField var playbackInfo: PlaybackInfo) {
    @JvmField var pendingOperationAcks: Int = 0
    @JvmField var pendingDiscontinuityReason: Int = 0
    @JvmField var hasPendingDiscontinuity: Boolean = false
    @JvmField var pendingPlayWhenReadyChangeReason: Int = 0
    @JvmField var pendingQueueSourceAdjustment: Int = 0
    @JvmField var pendingWaitForQueueUpdate: Long = 0L
    @JvmField val mediaSourceHolderSnapshots: MutableList<Any?> = ArrayList()
    @JvmField val period: Period = Period()

    /** Applies a new playback info; with no listeners here only the state is kept. */
    open fun handlePlaybackUpdate(
        info: PlaybackInfo,
        timelineChangeReason: Int,
        playWhenReadyChangeReason: Int,
        positionDiscontinuity: Boolean,
        discontinuityReason: Int,
        discontinuityWindowStartPositionUs: Long,
        ignored: Int,
        repeatCurrentMediaItem: Boolean,
    ) {
        playbackInfo = info
    }
}

/** A message's target: handles a message type with its payload. */
fun interface MessageTarget {
    fun deliver(what: Int, obj: Any?)
}

/** A message to a target, delivered once. */
open class PendingMessage(@JvmField val handler: MessageTarget, @JvmField val what: Int, @JvmField val obj: Any?) {
    @JvmField var isDelivered: Boolean = false

    @Synchronized
    fun markDelivered(processed: Boolean) {
        isDelivered = true
        (this as Object).notifyAll()
    }
}

/** The player's internal message sender (its playback thread). */
open class StringAndFlagArgs

/** A playback failure. */
open class PlayerException(message: String?, cause: Throwable? = null) : Exception(message, cause)

/** The time and place an analytics event is about. */
open class EventTime(@JvmField val realtimeMs: Long, @JvmField val mediaPeriodId: MediaPeriodId?) : SourceEventDispatcher()

/** Analytics data handed with an event. */
open class FlagArgs(type: Int) : SourceEvent(type)

/** The event sent when the playlist's source changes. */
open class SourceChangeEvent(@JvmField val source: Any?)

/** Which period the player is reading. */
open class PeriodQueueTracker {
    @JvmField var readingPeriod: Any? = null
}

/** A set of listeners that events are sent to. */
open class ListenerSet {
    @JvmField val listeners: MutableList<Any?> = java.util.concurrent.CopyOnWriteArrayList()

    @Suppress("UNCHECKED_CAST")
    open fun sendEvent(eventId: Int, event: Any?) {
        if (event is ListenerEvent<*>) for (l in listeners) (event as ListenerEvent<Any?>).invoke(l)
    }
}

/** The player's analytics collector. */
open class AnalyticsCollector : ListenerSet() {
    @JvmField val periodQueueTracker = PeriodQueueTracker()

    open fun generateEventTime(mediaPeriodId: MediaPeriodId?): EventTime = EventTime(android.os.SystemClock.elapsedRealtime(), mediaPeriodId)

    open fun sendEvent(eventTime: EventTime, eventId: Int, event: ListenerEvent<*>) = sendEvent(eventId, event)
}

/** The player as its listeners and helpers reach it. */
open class PlayerOwner {
    @JvmField val analyticsCollector = AnalyticsCollector()
    @JvmField val listeners = ListenerSet()
    @JvmField var playlistSource: Any? = null
    @JvmField var videoSurface: android.view.Surface? = null

    open fun setVideoSurface(surface: android.view.Surface?) {
        videoSurface = surface
    }
}

/** A listener's hold on the player. */
open class CollectorValue(@JvmField val owner: PlayerOwner)
