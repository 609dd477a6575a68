/*
 * Modifier helpers the friends page names: shaped clips the content to the given shape (the
 * corner size in the shape's own terms).
 */
package app.modifiers

import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object ModifierExtensions {
    @JvmStatic
    fun shaped(modifier: K0.r_2, @Suppress("UNUSED_PARAMETER") corner: Int, shape: Shape): K0.r_2 = modifier.clip(shape)
}
