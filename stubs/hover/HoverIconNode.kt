/*
 * Stand-in for Compose UI's pointer hover-icon modifier node (hover.HoverIconNode): a traversable
 * node under the PointerHoverIcon traverse key.
 */
package hover

import modifiers.ModifierElement
import nodes.TraversableElement

abstract class HoverIconNode : ModifierElement(), TraversableElement {
    override fun traverseKey(): Any? = "androidx.compose.ui.input.pointer.PointerHoverIcon"
}
