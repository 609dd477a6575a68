/*
 * Sets found once any node's n is true; from then on every call returns false and skips the cast
 * of node.
 */
package app.scroll

import kotlin.jvm.internal.Ref

class ScrollContainerPredicate(val found: Ref.BooleanRef) :
    (i1.E0_2?) -> Boolean {
    override fun invoke(node: i1.E0_2?): Boolean {
        found.element = found.element || (node as b0.h0_2).n
        return !found.element
    }
}
