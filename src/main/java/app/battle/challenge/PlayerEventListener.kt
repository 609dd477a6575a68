/*
 * Turns player events into Compose state and callbacks. On an error, it sets shownError and passes
 * the error's a value and message to onError. Playback state 3 clears shownError. State 4 reports
 * the h0 position, a percentage of m0, and whether a reason-1 discontinuity was seen earlier.
 */
package app.battle.challenge

import androidx.compose.runtime.MutableState
import app.dispatch2.ExoPlayerImpl
import app.player.EventListener
import app.player.PlaybackException
import app.player.PositionInfo
import kotlin.jvm.internal.Ref

class PlayerEventListener(
    val shownError: MutableState<Boolean>,
    val onError: (Int?, String) -> Unit,
    val player: ExoPlayerImpl,
    val onProgress: (Long, Double, Boolean) -> Unit,
    val seeked: Ref.BooleanRef
) : EventListener {
    override fun onPlayerError(error: PlaybackException) {
        shownError.value = true
        // A null message is replaced with "unknown", so onError always gets a non-null string.
        onError(error.a, error.message ?: "unknown")
    }
    override fun onPositionDiscontinuity(reason: Int, oldPosition: PositionInfo, newPosition: PositionInfo) {
        // This listener sets seeked and never resets it. Once a reason-1 discontinuity happens,
        // every later state-4 report carries true.
        if (reason == 1) seeked.element = true
    }
    override fun onPlaybackStateChanged(playbackState: Int, playWhenReady: Boolean) {
        if (playbackState == 3) shownError.value = false
        if (playbackState == 4) {
            val d = player.m0(); val p = player.h0()
            // -9223372036854775807L marks an unknown duration
            val pct = if (d > 0 && d != -9223372036854775807L) (p.toDouble() / d * 100) else 0.0
            // The position passed here is a second h0 read, separate from the p value used in the
            // percentage.
            onProgress(player.h0(), pct, seeked.element)
        }
    }
}
