/*
 * Stand-in for Compose UI's node constructor and setters under the nodes.* names some decompiled
 * files give them; they are R8's i1.j_2 (see node/NodeSetters.kt).
 */
package nodes

import i1.j_2

object NodeSetters {
    @JvmField val factory = j_2.b
    @JvmField val setPolicy = j_2.f
    @JvmField val setLocals = j_2.e
    @JvmField val setKeyHash = j_2.i
    @JvmField val setModifier = j_2.c
}

object NodeOps {
    @JvmField val create = j_2.b
    @JvmField val setMeasurePolicy = j_2.f
    @JvmField val setLocalMap = j_2.e
    @JvmField val setKeyHash = j_2.i
    @JvmField val setModifier = j_2.c
}

object NodeUpdaters {
    @JvmField val nodeFactory = j_2.b
    @JvmField val setMeasurePolicy = j_2.f
    @JvmField val setLocalMap = j_2.e
    @JvmField val setCompositeHash = j_2.i
    @JvmField val setModifier = j_2.c
}
