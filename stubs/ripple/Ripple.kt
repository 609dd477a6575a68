/*
 * Stand-in for Compose material's ripple internals under readable names (ripple.*): the alphas of
 * the state layer for each kind of interaction (RippleAlpha), the default fade tween, and the two
 * suspend blocks that fade a state layer in to an alpha or out to 0.
 */
package ripple

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import kotlinx.coroutines.CoroutineScope
import layers.StateLayer

/** RippleAlpha: the state layer's alpha while dragged, focused, hovered or pressed. */
class AlphaSet(val dragAlpha: Float, val focusAlpha: Float, val hoverAlpha: Float, val pressedAlpha: Float)

object RippleDefaults {
  /** The fade used for hover, and for ends that need no longer fade. */
  val tween: TweenSpec<Float> = TweenSpec(15, 0, LinearEasing)
}

/** Animates [layer]'s alpha to [targetAlpha] with [spec]. */
class FadeInBlock(
  val layer: StateLayer,
  val targetAlpha: Float,
  val spec: TweenSpec<Float>,
  @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    layer.animatedAlpha.animateTo(targetAlpha, spec)
  }
}

/** Animates [layer]'s alpha back to 0 with [spec]. */
class FadeOutBlock(
  val layer: StateLayer,
  val spec: TweenSpec<Float>,
  @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    layer.animatedAlpha.animateTo(0f, spec)
  }
}
