/*
 * Graphics-layer blocks of the reward dialog (R8 merged them into one class): kind 29 is the gems
 * animation's layer, drawn as it is (opaque, unscaled).
 */
package layers

import androidx.compose.ui.graphics.GraphicsLayerScope

class LayerBlock(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        when (kind) {
            29 -> (scope as GraphicsLayerScope).alpha = 1f
        }
    }
}
