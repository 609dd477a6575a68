/*
 * Stand-in for Compose UI's node constructor and setters (ComposeUiNode.Companion, R8's i1.j_2)
 * under the readable names some decompiled files give them (node.*, nodes.*, ui.node.*), and
 * the compound-key-hash helper (R8's V.w_2.x) under its readable names (compat, keys,
 * composeutil, ui.util). One set of setters serves every name.
 */
package node

import i1.j_2

typealias NodeFactory = i1.p_2
typealias NodeSetter = i1.i_2

object NodeSetters {
    @JvmField val Constructor = j_2.b
    @JvmField val SetMeasurePolicy = j_2.f
    @JvmField val SetResolvedCompositionLocals = j_2.e
    @JvmField val SetCompositeKeyHash = j_2.i
    @JvmField val SetModifier = j_2.c
    @JvmField val nodeFactory = j_2.b
    @JvmField val NODE_FACTORY = j_2.b
    @JvmField val setMeasurePolicy = j_2.f
    @JvmField val SET_MEASURE_POLICY = j_2.f
    @JvmField val setCompositionLocals = j_2.e
    @JvmField val setLocals = j_2.e
    @JvmField val SET_LOCALS = j_2.e
    @JvmField val setCompositeKeyHash = j_2.i
    @JvmField val setKeyHash = j_2.i
    @JvmField val SET_KEY_HASH = j_2.i
    @JvmField val setModifier = j_2.c
    @JvmField val SET_MODIFIER = j_2.c
}
