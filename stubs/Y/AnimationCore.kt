/*
 * Stand-in for Compose animation-core under R8's names (headless, see
 * androidx/compose/animation/core): e_2.m = tween, e_2.h = infiniteRepeatable, e_2.k =
 * rememberInfiniteTransition, e_2.c = InfiniteTransition.animateFloat, h_2.b/c/a =
 * animateFloatAsState/animateIntAsState/animateDpAsState, B_2 the easings, X_2 = RepeatMode.
 * The trailing int of each call is R8's mask of arguments left at their defaults.
 */
package Y

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateValueAsState
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.ui.unit.Dp
import y0.Z0_2
import y0.m

typealias X_2 = androidx.compose.animation.core.RepeatMode

/** The easings, in Compose's declaration order. */
object B_2 {
    @JvmField val a: Easing = FastOutSlowInEasing
    @JvmField val b: Easing = LinearOutSlowInEasing
    @JvmField val c: Easing = FastOutLinearInEasing
    @JvmField val d: Easing = LinearEasing
}

object e_2 {
    /** tween(durationMillis, delayMillis, easing). */
    @JvmStatic
    fun m(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<Any?> = TweenSpec(
        if (mask and 1 != 0) 300 else durationMillis,
        if (mask and 2 != 0) 0 else delayMillis,
        if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing,
    )

    /** infiniteRepeatable(animation, repeatMode, initialStartOffset). */
    @JvmStatic
    fun h(animation: DurationBasedAnimationSpec<Any?>, repeatMode: X_2?, startOffset: Long, mask: Int): InfiniteRepeatableSpec<Any?> =
        InfiniteRepeatableSpec(animation, if (mask and 2 != 0 || repeatMode == null) X_2.Restart else repeatMode, StartOffset(startOffset.toInt()))

    /** rememberInfiniteTransition(label). */
    @JvmStatic
    fun k(label: String?, composer: m, changed: Int): InfiniteTransition = rememberInfiniteTransition(label ?: "InfiniteTransition")

    /** InfiniteTransition.animateFloat(initialValue, targetValue, animationSpec, label). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun c(
        transition: InfiniteTransition, initialValue: Float, targetValue: Float, spec: InfiniteRepeatableSpec<*>,
        label: String?, composer: m, changed: Int, defaults: Int,
    ): TransitionValue<Float> =
        TransitionValue(transition.animateFloat(initialValue, targetValue, spec as InfiniteRepeatableSpec<Float>, label ?: ""))
}

/** The animation state animateFloat returns (TransitionAnimationState): d is its value state. */
class TransitionValue<T>(@JvmField val d: Z0_2<T>) : Z0_2<T> {
    override val value: T get() = d.value
}

object h_2 {
    /** animateFloatAsState(targetValue, animationSpec, label). */
    @JvmStatic
    fun b(targetValue: Float, spec: AnimationSpec<*>?, label: String?, composer: m, changed: Int, defaults: Int): Z0_2<Float> =
        animateValueAsState(targetValue)

    /** animateIntAsState(targetValue, animationSpec). */
    @JvmStatic
    fun c(targetValue: Int, spec: AnimationSpec<*>?, composer: m, changed: Int): Z0_2<Int> = animateValueAsState(targetValue)

    /** animateDpAsState(targetValue, animationSpec). */
    @JvmStatic
    fun a(targetValue: Float, spec: AnimationSpec<*>?, composer: m, changed: Int): Z0_2<Dp> = animateValueAsState(Dp(targetValue))
}
