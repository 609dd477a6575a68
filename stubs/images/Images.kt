/*
 * Stand-in for Compose's Image and painterResource under the readable images.* names some
 * decompiled files give them; they hand on to R8's q7.b_2.g and x5.n_2.v.
 */
package images

import K0.r_2
import androidx.compose.ui.graphics.painter.Painter
import y0.m

object Images {
    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter). */
    @JvmStatic fun image(
        painter: Painter, contentDescription: String?, modifier: r_2?, alignment: Any?, contentScale: Any?, alpha: Float,
        colorFilter: Any?, composer: m, changed: Int, defaults: Int,
    ) = q7.b_2.g(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults)

    /** painterResource(id). */
    @JvmStatic fun painter(id: Int, composer: m, changed: Int): Painter = x5.n_2.v(id, composer, changed)
}
