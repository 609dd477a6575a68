/*
 * Stand-in for Compose UI's ComposeUiNode companion under R8's names: j_2.b is the node
 * constructor, j_2.f/c/e/i set a node's measure policy, modifier, composition locals and
 * compound key hash (Updater.set hands the node and the value to them). p_2 is the constructor's
 * type, i_2 the setters' type, n_2.g requireOwner.
 */
package i1

import K0.r_2
import androidx.compose.ui.node.LayoutNode
import y0.o0_2

/** ComposeUiNode.Constructor's type. */
class p_2(private val create: () -> LayoutNode) : () -> LayoutNode {
    override fun invoke(): LayoutNode = create()
}

/** The setters' type: (node, value) -> Unit. */
class i_2(private val set: (LayoutNode, Any?) -> Unit) : (Any?, Any?) -> Unit {
    override fun invoke(node: Any?, value: Any?) = set(node as LayoutNode, value)
}

/** ComposeUiNode.Companion. */
object j_2 {
    @JvmField
    val b = p_2 { LayoutNode() }

    /** SetMeasurePolicy. */
    @JvmField
    val f = i_2 { node, value -> node.measurePolicy = value }

    /** SetModifier. */
    @JvmField
    val c = i_2 { node, value -> node.modifier = value as r_2 }

    /** SetResolvedCompositionLocals. */
    @JvmField
    val e = i_2 { node, value -> node.locals = value as o0_2 }

    /** SetCompositeKeyHash. */
    @JvmField
    val i = i_2 { node, value -> node.compositeKeyHash = value as Int }

    // The getters as another R8 build names them (a constructor, b key hash, c measure policy,
    // d modifier, e locals).
    fun a(): p_2 = b
    fun b(): i_2 = i
    fun c(): i_2 = f
    fun d(): i_2 = c
    fun e(): i_2 = e

    val Constructor get() = b
    val SetMeasurePolicy get() = f
    val SetModifier get() = c
    val SetResolvedCompositionLocals get() = e
    val SetCompositeKeyHash get() = i
}

/** DelegatableNode helpers: g is requireOwner (the compose view that owns the node). */
object n_2 {
    @JvmStatic
    fun g(node: G1.r_2): Any = node.owner
}
