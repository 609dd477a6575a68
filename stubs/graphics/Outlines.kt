/*
 * Stand-in for Compose UI's Shape, Outline and Path under the readable graphics.* names
 * app/camera/FlashController.kt gives them (R8 merged a shape into that class): OutlineShape is a
 * Shape whose outline is built from the size packed in a Long, handing on to the stand-in's Shape
 * (R0.U_2); ShapeOutline is Outline, PathOutline its path form, Paths makes an empty Path.
 */
package graphics

import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path

typealias ShapeOutline = Outline
typealias PathOutline = Outline.Generic

interface OutlineShape : R0.U_2 {
    fun createOutline(size: Long, layoutDirection: D1.k_2, density: D1.b_2): Outline

    override fun e(size: Long, layoutDirection: D1.k_2, density: D1.b_2): Outline = createOutline(size, layoutDirection, density)
}

object Paths {
    @JvmStatic fun newPath(): Path = Path()
}
