/*
 * Stand-in for Compose's stringResource under the name CommonHelpers gives it.
 */
package resources

import runtime.GroupComposer

object StringLookup {
    @JvmStatic fun getString(composer: GroupComposer, id: Int): String = z5.e_2.J(composer, id)
}
