/*
 * The reward dialog's shapes and layers: DialogShapes.button rounds the button's corners;
 * LayerSetup kind 0 is the animation's graphics layer, drawn as it is (opaque, unscaled).
 */
package dialogs

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp

object DialogShapes {
    @JvmField
    val button = RoundedCornerShape(8.dp)
}

class LayerSetup(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        when (kind) {
            0 -> (scope as GraphicsLayerScope).alpha = 1f
        }
    }
}
