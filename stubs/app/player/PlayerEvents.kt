/*
 * Stand-in for Media3's Player.Listener and the types it is called with, under the decompiled
 * names app.player.*: the listener's callbacks do nothing unless overridden (the stand-in player
 * plays no media, so nothing calls them on this host); Format is the one track-format stand-in.
 */
package app.player

typealias Format = media.Format

/** Player.Listener: errors, position jumps (reason 1 is a seek) and playback state (3 ready, 4 ended). */
interface EventListener {
    fun onPlayerError(error: PlaybackException) {}
    fun onPositionDiscontinuity(reason: Int, oldPosition: PositionInfo, newPosition: PositionInfo) {}
    fun onPlaybackStateChanged(playbackState: Int, playWhenReady: Boolean) {}
}

/** A playback failure with its error code (a). */
open class PlaybackException(message: String?, @JvmField val a: Int) : Exception(message)

/** Where playback was before or after a position jump. */
open class PositionInfo(@JvmField val positionMs: Long = 0L)
