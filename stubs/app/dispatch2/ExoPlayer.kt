/*
 * Stand-in for Media3's ExoPlayer under the decompiled names: EffectHandle is the ExoPlayer
 * interface, ExoPlayerImpl its implementation (B0 is setPlayWhenReady, m0 getDuration, h0
 * getCurrentPosition). No media is played on
 * this host; the player keeps whether it should play and whether it was released.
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

    override fun setPlayWhenReady(playWhenReady: Boolean) {
        this.playWhenReady = playWhenReady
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
