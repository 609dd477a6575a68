/*
 * Stand-in for Compose UI's graphicsLayer under R8's class name in the real package: a is
 * graphicsLayer(block), b the graphicsLayer(scaleX, scaleY, alpha, ..., shape, clip) form with its
 * defaults mask. The layer is kept as a plain element; nothing is drawn.
 */
package androidx.compose.ui.graphics

import K0.PlainElement
import K0.r_2

object a_2 {
    @JvmStatic
    fun a(modifier: r_2, block: Any): r_2 = modifier.then(PlainElement("graphicsLayer", block))

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(
        modifier: r_2, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, translationY: Float,
        shadowElevation: Float, shape: Any?, clip: Boolean, mask: Int,
    ): r_2 = modifier.then(PlainElement("graphicsLayer", scaleX, scaleY, alpha))
}
