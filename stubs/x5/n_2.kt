/*
 * Stand-in for the Compose resource helper R8 merged into x5.n_2: v = painterResource(id). Other
 * members of x5.n_2 belong to other libraries and join this class when their callers come in.
 */
package x5

import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.painter.ResourcePainter
import y0.m

object n_2 {
    /** CameraX's Logger.w(tag) check that R8 merged here: whether to log at warn level (no logging here). */
    @JvmStatic
    fun l(tag: String): Boolean = false

    /** HorizontalAnchorable.linkTo$default(anchor, margin) (constraintlayout-compose, merged here by R8). */
    @JvmStatic
    fun t(anchorable: androidx.constraintlayout.compose.Anchorable, anchor: androidx.constraintlayout.compose.Anchor, margin: Float, mask: Int) =
        anchorable.linkTo(anchor, if (mask and 2 != 0) androidx.compose.ui.unit.Dp(0f) else androidx.compose.ui.unit.Dp(margin))

    @JvmStatic
    fun v(id: Int, composer: m, changed: Int): Painter = ResourcePainter(id)
}
