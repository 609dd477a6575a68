/*
 * Stand-ins for Compose UI's modifier-node tree under the readable names some decompiled files
 * give it (nodes.*): DelegatableNode, TraversableNode and its TraverseDecision, DelegatingNode,
 * and a layout node with its node chain. NodeTraversal holds the chain helpers the walkers use:
 * requireLayoutNode, pop from a node stack, and queueing the chain heads of a node's child
 * layout nodes. Nothing in the headless Compose stand-in builds these trees; a caller builds one
 * with LayoutTreeNode(parent, nodes).
 */
package nodes

import modifiers.ModifierElement
import vectors.NodeVector

/** DelegatableNode: rootNode is the chain entry it belongs to. */
interface DelegatableElement {
    val rootNode: ModifierElement
}

/** TraversableNode: nodes with the same traverse key (and class) find one another. */
interface TraversableElement : DelegatableElement {
    fun traverseKey(): Any?
}

enum class TraverseDecision { ContinueTraversal, SkipSubtreeAndContinueTraversal, CancelTraversal }

/** DelegatingNode: delegateHead starts the list of its delegates, linked through childNode. */
abstract class DelegatingElement : ModifierElement() {
    @JvmField var delegateHead: ModifierElement? = null
}

/** The chain of one layout node: a sentinel head (kinds 0), then the nodes, tailNode the last. */
class NodeChain {
    @JvmField val headNode: ModifierElement = object : ModifierElement() {}
    @JvmField var tailNode: ModifierElement = headNode
}

/**
 * A layout node: its parent, its children and its modifier chain. Building one links the given
 * nodes after the sentinel head, attaches them, takes each delegating node's delegate kinds into
 * its own and sums every node's kinds with those after it into childKindMask.
 */
class LayoutTreeNode(private val parent: LayoutTreeNode?, nodes: List<ModifierElement>) {
    @JvmField val nodeChain = NodeChain()
    @JvmField val children = ArrayList<LayoutTreeNode>()

    init {
        parent?.children?.add(this)
        var last = nodeChain.headNode
        last.layoutNode = this
        last.attached = true
        for (node in nodes) {
            var delegate = (node as? DelegatingElement)?.delegateHead
            while (delegate != null) {
                node.kindMask = node.kindMask or delegate.kindMask
                delegate = delegate.childNode
            }
            node.layoutNode = this
            node.attached = true
            node.parentNode = last
            last.childNode = node
            last = node
        }
        nodeChain.tailNode = last
        var kinds = 0
        var node: ModifierElement? = last
        while (node != null) {
            kinds = kinds or node.kindMask
            node.childKindMask = kinds
            node = node.parentNode
        }
    }

    fun parentNode(): LayoutTreeNode? = parent
}

object NodeTraversal {
    @JvmStatic
    fun requireLayoutNode(node: DelegatableElement): LayoutTreeNode =
        node.rootNode.layoutNode ?: throw IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?")

    /** Takes the last node off stack; null when there is no stack or it is empty. */
    @JvmStatic
    fun popNode(stack: NodeVector?): ModifierElement? =
        if (stack == null || !stack.isNotEmpty()) null else stack.removeAt(stack.count - 1)

    /** Queues the chain head of each child layout node of node's layout node, last child first. */
    @JvmStatic
    fun addChildren(queue: NodeVector, node: ModifierElement) {
        val children = requireLayoutNode(node).children
        for (i in children.indices.reversed()) {
            queue.add(children[i].nodeChain.headNode)
        }
    }
}
