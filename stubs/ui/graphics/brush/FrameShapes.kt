/*
 * Stand-in for Compose UI's Shape and Outline under the readable names some merged classes give
 * them: FrameCallbacks is a Shape (createFrameRequest = createOutline), FrameSource an Outline,
 * FrameSourceImpl its generic (path) form and FrameSourceConfig the Path. They are the Compose
 * stand-in's own types, so such a shape can be used wherever a Shape is taken. FrameSourceFactory
 * is the same Shape as app/ui/shape/CutCornerShape.kt names it (createSource), and ColorSpec.create
 * makes an empty Path (R8 merged Path() into that class).
 */
package ui.graphics.brush

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

typealias FrameSource = androidx.compose.ui.graphics.Outline
typealias FrameSourceImpl = androidx.compose.ui.graphics.Outline.Generic
typealias FrameSourceConfig = androidx.compose.ui.graphics.Path

/** A Shape: the outline for a packed size, a layout direction and a density. */
interface FrameCallbacks : R0.U_2 {
    fun createFrameRequest(size: Long, layoutDirection: LayoutDirection, density: Density): FrameSource

    override fun e(size: Long, layoutDirection: LayoutDirection, density: Density): R0.J_2 =
        createFrameRequest(size, layoutDirection, density)
}

/** A Shape as CutCornerShape names it: the outline for a packed size, a layout direction and a density. */
interface FrameSourceFactory : R0.U_2 {
    fun createSource(size: Long, layoutDirection: LayoutDirection, density: Density): FrameSource

    override fun e(size: Long, layoutDirection: LayoutDirection, density: Density): R0.J_2 =
        createSource(size, layoutDirection, density)
}

object ColorSpec {
    @JvmStatic fun create(): FrameSourceConfig = androidx.compose.ui.graphics.Path()
}
