/*
 * Stand-in for lottie-compose's animation state (LottieAnimatable), the effect that drives it
 * from animateLottieCompositionAsState, and LottieCancellationBehavior, under the readable
 * lottie.* names some decompiled files give them. Headless, as every animation here: once a
 * composition is set and playing is asked for, the animation stands at its last frame of the
 * last iteration.
 */
package lottie

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import lottiemodel.LottieComp

/** LottieCancellationBehavior. */
enum class RestartMode { Immediately, OnIterationFinish }

/** LottieAnimatable: the composition shown, its progress (0 to 1), iteration and speed. */
class LottieAnimState {
    var composition: LottieComp? = null
    var progress: Float = 0.0f
    var iteration: Int = 1
    var iterations: Int = 1
    var speed: Float = 1.0f
    var isPlaying: Boolean = false
}

/** The LaunchedEffect body of animateLottieCompositionAsState. */
class LottieAnimateEffect(
    private val isPlaying: Boolean,
    private val restartOnPlay: Boolean,
    private val state: LottieAnimState,
    private val composition: LottieComp?,
    private val iterations: Int,
    private val reverseOnRepeat: Boolean,
    private val speed: Float,
    private val cancellationBehavior: RestartMode,
    private val ignoreSystemAnimationsDisabled: Boolean,
    private val wasPlaying: y0.c0_2<Any?>,
    private val clipSpec: Any?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        if (isPlaying && !(wasPlaying.value as Boolean) && restartOnPlay) {
            state.progress = 0.0f
            state.iteration = 1
        }
        wasPlaying.value = isPlaying
        if (!isPlaying || composition == null) return Unit
        state.composition = composition
        state.iterations = iterations
        state.speed = speed
        state.iteration = iterations
        state.progress = if (speed < 0 || (reverseOnRepeat && iterations % 2 == 0)) 0.0f else 1.0f
        state.isPlaying = false
        return Unit
    }
}
