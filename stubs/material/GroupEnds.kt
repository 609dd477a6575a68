/*
 * Stand-in for a Compose runtime outline under the readable material.* name some decompiled files
 * give it: ends three groups of the composer, innermost first (true for a node group).
 */
package material

import y0.m

object GroupEnds {
    @JvmStatic fun endAll(composer: m, first: Boolean, second: Boolean, third: Boolean) {
        composer.q(first)
        composer.q(second)
        composer.q(third)
    }
}

/** The same three group ends under the other readable name (material.NodeHelpers.endNodes). */
object NodeHelpers {
    @JvmStatic fun endNodes(composer: m, first: Boolean, second: Boolean, third: Boolean) = GroupEnds.endAll(composer, first, second, third)
}
