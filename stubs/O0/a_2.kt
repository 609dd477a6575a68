/*
 * Stand-in for Compose UI's shadow modifier block under R8's name O0.a_2 (elevation, its second
 * use, the defaults flags, the shape and clip): it writes them into the graphics layer it is given;
 * nothing is drawn headless.
 */
package O0

import androidx.compose.ui.graphics.GraphicsLayerScope

class a_2(
    private val elevation: Float,
    private val spotElevation: Float,
    private val flags: Int,
    private val shape: R0.U_2?,
    private val clip: Boolean,
) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(layer: GraphicsLayerScope) {
        layer.shadowElevation = elevation
        if (shape != null) layer.shape = shape
        layer.clip = clip
    }
}
