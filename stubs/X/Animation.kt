/*
 * Stand-in for Compose animation under R8's names (headless, see androidx/compose/animation):
 * v_2 = AnimatedVisibilityScope, J_2 the enter/exit transition factories (b = fadeIn, c =
 * fadeOut, e/g = slideInVertically/slideOutVertically, f/h = expandVertically/shrinkVertically),
 * X_2.a = animateColorAsState(targetValue, animationSpec, label).
 * The trailing int of each call is R8's mask of arguments left at their defaults.
 */
package X

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically

typealias v_2 = androidx.compose.animation.AnimatedVisibilityScope

object J_2 {
    @JvmStatic fun b(spec: Any?, initialAlpha: Float, mask: Int): EnterTransition = fadeIn()
    @JvmStatic fun c(spec: Any?, mask: Int): ExitTransition = fadeOut()
    @JvmStatic fun e(spec: Any?, initialOffsetY: Any?): EnterTransition = slideInVertically()
    @JvmStatic fun g(spec: Any?, targetOffsetY: Any?): ExitTransition = slideOutVertically()
    @JvmStatic fun f(spec: Any?, expandFrom: Any?, mask: Int): EnterTransition = expandVertically()
    @JvmStatic fun h(spec: Any?, shrinkTowards: Any?, mask: Int): ExitTransition = shrinkVertically()
}

object X_2 {
    /** animateColorAsState(targetValue, animationSpec, label, finishedListener) with the packed colour and R8's mask. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(targetValue: Long, animationSpec: Any?, label: String, composer: y0.m, changed: Int, mask: Int): androidx.compose.runtime.State<androidx.compose.ui.graphics.Color> =
        androidx.compose.animation.animateColorAsState(
            androidx.compose.ui.graphics.Color(targetValue.toULong()),
            animationSpec as androidx.compose.animation.core.AnimationSpec<androidx.compose.ui.graphics.Color>?, label,
        )
}
