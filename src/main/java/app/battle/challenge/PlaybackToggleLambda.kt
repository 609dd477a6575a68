/*
 * Calls B0 on the player with the opposite of wasPlaying. It runs onDone only when wasPlaying is
 * false, after passing true.
 */
package app.battle.challenge

import app.dispatch2.EffectHandle
import app.dispatch2.ExoPlayerImpl

class PlaybackToggleLambda(
    val wasPlaying: Boolean,
    val player: EffectHandle,
    val onDone: () -> Unit
) {
    suspend fun invokeSuspend() {
            if (wasPlaying) { (player as ExoPlayerImpl).B0(false) }
            else { (player as ExoPlayerImpl).B0(true); onDone() }
    }
}
