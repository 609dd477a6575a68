/* Stand-in for Compose foundation's Modifier.border(width, brush, shape) under the readable borders.* name. */
package borders

import androidx.compose.foundation.border
import androidx.compose.ui.unit.Dp

object BorderModifiers {
    @JvmStatic fun border(modifier: K0.r_2, width: Float, brush: R0.p_2, shape: R0.U_2): K0.r_2 = modifier.border(Dp(width), brush, shape)
}
