/*
 * Constraint block that pins an element's top and bottom to its parent's and links its start to
 * the parent's start.
 */
package app.battle.challenge

import anchors.attachTo
import anchors.linkTo
import constraints.ConstrainBlock

object ModalDefaultsBuilder : Function1<ConstrainBlock, Unit> {
    override fun invoke(scope: ConstrainBlock) {
        val parent = scope.parent
        attachTo(scope.top, parent.top)
        linkTo(scope.start, parent.start)
        attachTo(scope.bottom, parent.bottom)
    }
}
