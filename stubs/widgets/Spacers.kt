/*
 * Stand-in for Compose's Spacer under the name CommonHelpers gives it (a spacer node with the
 * modifier).
 */
package widgets

import runtime.GroupComposer

object Spacers {
    @JvmStatic fun place(modifier: K0.r_2, composer: GroupComposer) = e0.c_2.b(modifier, composer)
}
