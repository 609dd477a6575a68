/*
 * Stand-in for Compose foundation's ScrollableContainerNode under R8's name (b0.h0_2): a traversable
 * modifier node that marks a scrollable container above its children; n is whether it is enabled
 * (app/scroll/ScrollContainerPredicate.kt reads it while walking the ancestors).
 */
package b0

import modifiers.ModifierElement
import nodes.TraversableElement

class h0_2(@JvmField var n: Boolean) : ModifierElement(), TraversableElement {
    override fun traverseKey(): Any? = TraverseKey

    companion object {
        /** The key all scrollable containers share. */
        @JvmField val TraverseKey = Any()
    }
}
