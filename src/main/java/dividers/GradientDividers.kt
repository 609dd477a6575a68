/*
 * A horizontal divider drawn as a gradient over the given colours, the full width and thickness
 * high (1 dp when the thickness is 0).
 */
package dividers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import y0.m

object GradientDividers {
    @JvmStatic
    fun gradientDivider(modifier: K0.r_2?, thickness: Float, colors: List<R0.t_2>, composer: m, changed: Int, defaults: Int) =
        Box(
            (modifier ?: K0.r_2.Companion).fillMaxWidth().height(if (thickness > 0f) thickness.dp else 1.dp)
                .background(i9.e_2.b(colors)),
        )
}
