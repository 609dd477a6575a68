/*
 * Stand-in for Compose UI's painterResource and foundation's beyond-bounds modifier under the
 * readable support.* names some decompiled files give them. Headless: a lazy layout composes all
 * of its items, so nothing lies beyond its bounds and the modifier is kept as it is.
 */
package support

import androidx.compose.ui.graphics.painter.Painter
import y0.m

object PainterResources {
    @JvmStatic fun painterResource(id: Int, composer: m, changed: Int): Painter = androidx.compose.ui.res.painterResource(id)
}

object BeyondBoundsModifiers {
    /** lazyLayoutBeyondBoundsModifier(state, beyondBoundsInfo, reverseLayout, layoutDirection, orientation, enabled). */
    @JvmStatic
    fun beyondBounds(
        modifier: K0.r_2, state: Any?, beyondBoundsInfo: Any?, reverseLayout: Boolean, layoutDirection: Any?, orientation: Any?,
        enabled: Boolean, composer: m, changed: Int,
    ): K0.r_2 = modifier
}
