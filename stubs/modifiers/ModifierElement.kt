/*
 * Stand-in for Compose UI's Modifier.Node under the readable name some decompiled files give it
 * (modifiers.ModifierElement): one entry of a layout node's modifier chain. kindMask holds the
 * node's kinds (0x40000 is Traversable), childKindMask the kinds of this node and every node after
 * it in the chain; parentNode and childNode link the chain (toward its head and its tail).
 */
package modifiers

import nodes.DelegatableElement
import nodes.LayoutTreeNode
import nodes.TraversableElement

abstract class ModifierElement : DelegatableElement {
    @JvmField var kindMask: Int = if (this is TraversableElement) 0x40000 else 0
    @JvmField var childKindMask: Int = 0
    @JvmField var parentNode: ModifierElement? = null
    @JvmField var childNode: ModifierElement? = null
    @JvmField var attached: Boolean = false

    /** The layout node whose chain holds this node (set when the chain is built). */
    @JvmField var layoutNode: LayoutTreeNode? = null

    /** DelegatableNode.node: a chain entry is its own node. */
    override val rootNode: ModifierElement get() = this
}
