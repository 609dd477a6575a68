/*
 * Stand-in for Compose UI's modifier nodes and their layout-node lookup under the readable node.*
 * names: a modifier node attached to a layout node knows it; asking an unattached node throws, as
 * requireLayoutNode does.
 */
package node

import androidx.compose.ui.node.LayoutNode

interface ModifierNode {
    val layoutNode: LayoutNode?
}

object LayoutNodes {
    @JvmStatic
    fun requireLayoutNode(node: ModifierNode): LayoutNode = checkNotNull(node.layoutNode) { "Cannot obtain node coordinator. Is the Modifier.Node attached?" }
}
