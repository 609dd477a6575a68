/* Stand-in for Compose UI's Modifier.clip under the readable ui.draw.* name some decompiled files give it. */
package ui.draw

import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object ClipModifiers {
    @JvmStatic fun clip(modifier: K0.r_2, shape: Shape): K0.r_2 = modifier.clip(shape)
}
