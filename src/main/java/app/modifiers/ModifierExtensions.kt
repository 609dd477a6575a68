/*
 * Modifier helpers the friends page names: shaped clips the content to the given shape (the
 * corner size in the shape's own terms); placeholderStyle is the loading shimmer.
 */
package app.modifiers

import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import app.ui.components.shimmerEffect

object ModifierExtensions {
    @JvmStatic
    fun shaped(modifier: K0.r_2, @Suppress("UNUSED_PARAMETER") corner: Int, shape: Shape): K0.r_2 = modifier.clip(shape)
}

/** The loading grid's placeholder box (app/grid/SpacerItems.kt) shimmers like the app's other loading placeholders. */
fun K0.r_2.placeholderStyle(): K0.r_2 = shimmerEffect()
