/*
 * Stand-in for Compose foundation's shape constructors under R8's names: f_2.a = CircleShape,
 * f_2.b(dp) = RoundedCornerShape(dp) (sizes are plain floats).
 */
package m0

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object f_2 {
    @JvmField val a: RoundedCornerShape = CircleShape

    @JvmStatic fun b(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))
}
