/*
 * Routes each lifecycle event from an observed owner to one target whose type is set by the
 * integer selector given at construction. Each onStateChanged call casts the stored target and
 * applies the event: it fires a KYC screen event on resume, syncs a navigation controller and its
 * back stack, stops or releases a player, tracks foreground state, or mirrors resumed state into a
 * boolean holder. The target and selector must agree, because a mismatched target fails its cast
 * on the first event.
 */
package app.callbacks2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.dispatch2.EffectHandle
import app.dispatch2.ExoPlayerImpl
import app.lifecycle.ForegroundTracker
import app.navigation.NavController2
import fetchGameData.MutableState2
import kyc.KycUiEvent

/** Lifecycle observer whose reaction to each event is selected by [kind]. */
class LifecycleEventHandler(private val target: Any, private val kind: Int) : LifecycleEventObserver {
    @Suppress("UNCHECKED_CAST")
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                when (event) {

                    Lifecycle.Event.ON_RESUME -> {
                        val onEvent = target as ((KycUiEvent) -> Unit)
                        val screenEvent = KycUiEvent.Refresh
                        onEvent.invoke(screenEvent)
                    }
                    else -> Unit
                }
            }
            1 -> {
                val navController = target as NavController2
                // The controller always takes the event's target state. Back-stack entries follow
                // only once a graph is set, and each entry's target state is written before its
                // updateState call.
                navController.currentState = event.targetState
                if (navController.graph != null) {
                    // Looping over a copy keeps the iteration independent of any change
                    // updateState makes to the back stack.
                    val list = navController.backStack.toMutableList()
                    for (entry in list) {
                        entry.targetState = event.targetState
                        entry.updateState()
                    }
                }
            }
            2 -> {
                val handle = target as EffectHandle
                when (event.ordinal) {

                    // ON_PAUSE
                    3 -> {
                        // Pause and stop both halt playback through setPlayWhenReady(false), and
                        // only destroy releases the player.
                        val player = handle as ExoPlayerImpl
                        player.setPlayWhenReady(false)
                    }
                    // ON_STOP
                    4 -> {
                        (handle as ExoPlayerImpl).setPlayWhenReady(false)
                    }
                    // ON_DESTROY
                    5 -> {
                        (handle as ExoPlayerImpl).release()
                    }
                    else -> Unit
                }
            }
            3 -> {
                val tracker = target as ForegroundTracker
                // The flag reads true from ON_START until ON_STOP, and all other events leave it
                // unchanged.
                if (event == Lifecycle.Event.ON_START) {
                    tracker.isForeground = true
                } else if (event == Lifecycle.Event.ON_STOP) {
                    tracker.isForeground = false
                }
            }
            else -> {
                // Every selector outside 0 to 3 lands here, so the holder reads true after
                // ON_RESUME and false after ON_PAUSE.
                val state = target as MutableState2
                when (event.ordinal) {

                    // ON_PAUSE
                    3 -> {
                        state.value = false
                    }
                    // ON_RESUME
                    2 -> {
                        state.value = true
                    }
                    else -> Unit
                }
            }
        }
    }
}
