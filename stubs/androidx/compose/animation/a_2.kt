/*
 * Stand-in for AnimatedVisibility under R8's name (androidx.compose.animation.a_2.b): visible,
 * modifier, enter, exit, label, the content lambda (scope, composer, changed), the composer and
 * R8's changed and defaults masks. Headless as the real-name one is.
 */
package androidx.compose.animation

import K0.r_2
import y0.m

object a_2 {
    @JvmStatic
    fun b(
        visible: Boolean, modifier: r_2?, enter: EnterTransition?, exit: ExitTransition?, label: String?,
        content: Function3<AnimatedVisibilityScope, m, Int, Any?>, composer: m, changed: Int, defaults: Int,
    ) = AnimatedVisibility(visible, modifier ?: r_2.Companion, enter ?: EnterTransition.None, exit ?: ExitTransition.None, label ?: "") {
        content.invoke(this, composer, 0)
    }
}
