/*
 * Stand-in for Media3's ExoPlayer under the decompiled names: EffectHandle is the ExoPlayer
 * interface, ExoPlayerImpl its implementation (B0 is setPlayWhenReady, m0 getDuration, h0
 * getCurrentPosition). No media is decoded on
 * this host: a prepared player that is told to play reports itself ready (state 3) and then at its
 * end (state 4) to its listeners at once, with its duration unknown and no video format; it keeps
 * whether it should play and whether it was released.
 */
package app.dispatch2

interface EffectHandle {
    fun setPlayWhenReady(playWhenReady: Boolean)
    fun release()
}

open class ExoPlayerImpl : EffectHandle {
    var playWhenReady: Boolean = false
        private set
    var released: Boolean = false
        private set

    var mediaUri: String? = null
        private set
    private var prepared = false
    private var ended = false
    private val listeners = mutableListOf<app.player.EventListener>()
    private val analyticsListeners = mutableListOf<app.dispatch3.AnalyticsListener>()

    fun addListener(listener: app.player.EventListener) { listeners += listener }
    fun addAnalyticsListener(listener: app.dispatch3.AnalyticsListener) { analyticsListeners += listener }
    fun setMediaItem(uri: String?) { mediaUri = uri }
    fun prepare() { prepared = true }

    override fun setPlayWhenReady(playWhenReady: Boolean) {
        this.playWhenReady = playWhenReady
        if (playWhenReady && prepared && !ended && !released) {
            listeners.toList().forEach { it.onPlaybackStateChanged(3, true) }
            ended = true
            listeners.toList().forEach { it.onPlaybackStateChanged(4, true) }
        }
    }

    override fun release() {
        playWhenReady = false
        released = true
    }

    fun B0(playWhenReady: Boolean) = setPlayWhenReady(playWhenReady)

    /** getDuration: unknown (C.TIME_UNSET), as no media is loaded on this host. */
    fun m0(): Long = -9223372036854775807L

    /** getCurrentPosition: the start, as nothing plays. */
    fun h0(): Long = 0L
}
