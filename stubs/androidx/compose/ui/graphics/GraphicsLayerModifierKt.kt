/*
 * Compose UI's graphicsLayer under its JVM class name (GraphicsLayerModifierKt) and R8's names
 * of graphics classes kept in the real package (N_2 = R0.N_2); the layer block never runs here.
 */
package androidx.compose.ui.graphics

import K0.r_2

typealias N_2 = R0.N_2

object GraphicsLayerModifierKt {
    @JvmStatic fun graphicsLayer(modifier: r_2, block: Function1<GraphicsLayerScope, Unit>): r_2 = modifier.graphicsLayer { block(this) }
}
