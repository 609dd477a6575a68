/*
 * Stand-in for Compose animation's enter/exit transitions and the spline decay spec under the
 * readable transitions.* names some decompiled files give them (R8's defaults masks kept as
 * arguments). Headless, as the animation stand-in is: a transition names its parts.
 */
package transitions

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec

object Transitions {
    @JvmStatic fun fadeIn(spec: FiniteAnimationSpec<Float>?, initialAlpha: Float, mask: Int): EnterTransition =
        androidx.compose.animation.fadeIn(spec, initialAlpha)
    @JvmStatic fun fadeOut(spec: FiniteAnimationSpec<Float>?, mask: Int): ExitTransition = androidx.compose.animation.fadeOut(spec)
    @JvmStatic fun expandIn(): EnterTransition = androidx.compose.animation.expandIn()
    @JvmStatic fun shrinkOut(): ExitTransition = androidx.compose.animation.shrinkOut()
}

/** The spline-based decay a fling uses, for the density it was made at. */
class SplineDecay(val density: Float)

object DecaySpecs {
    /** rememberSplineBasedDecay(): the decay for the composition's density. */
    @JvmStatic fun splineDecay(composer: y0.m): SplineDecay =
        SplineDecay(composer.consume(androidx.compose.ui.platform.LocalDensity).density)
}
