/*
 * Stand-in for Compose UI's painterResource under the R8 class name some decompiled files import
 * from app.ui6 (n_2.v(id, composer, changed)); it hands on to x5.n_2.v.
 */
package app.ui6

import androidx.compose.ui.graphics.painter.Painter
import y0.m

object n_2 {
    @JvmStatic
    fun v(id: Int, composer: m, changed: Int): Painter = x5.n_2.v(id, composer, changed)
}
