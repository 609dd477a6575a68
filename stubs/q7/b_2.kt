/*
 * Stand-in for Compose foundation's Image under R8's name: b_2.g(painter, contentDescription,
 * modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults).
 */
package q7

import K0.r_2
import androidx.compose.foundation.Image
import androidx.compose.ui.graphics.painter.Painter
import y0.m

object b_2 {
    @JvmStatic
    fun g(
        painter: Painter, contentDescription: String?, modifier: r_2?, alignment: Any?, contentScale: Any?,
        alpha: Float, colorFilter: Any?, composer: m, changed: Int, defaults: Int,
    ) = Image(painter, contentDescription, modifier ?: r_2.Companion)
}
