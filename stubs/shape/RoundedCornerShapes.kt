/* Stand-in for Compose foundation's RoundedCornerShape(percent) under the readable shape.* name some decompiled files give it. */
package shape

import androidx.compose.foundation.shape.RoundedCornerShape

object RoundedCornerShapes {
    @JvmStatic fun percent(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
}
