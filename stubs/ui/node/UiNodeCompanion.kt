/*
 * Stand-in for Compose UI's node constructor and setters under the ui.node.* names some
 * decompiled files give them; they are R8's i1.j_2 (see node/NodeSetters.kt).
 */
package ui.node

import i1.j_2

object UiNodeCompanion {
    @JvmField val Constructor = j_2.b
    @JvmField val SetMeasurePolicy = j_2.f
    @JvmField val SetLocalMap = j_2.e
    @JvmField val SetKeyHash = j_2.i
    @JvmField val SetModifier = j_2.c
}

object ComposeNodeFactory {
    @JvmField val nodeConstructor = j_2.b
    @JvmField val setMeasurePolicy = j_2.f
    @JvmField val setCompositionLocals = j_2.e
    @JvmField val setCompositeKeyHash = j_2.i
    @JvmField val setModifier = j_2.c
}
