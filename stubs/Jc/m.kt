/*
 * Stand-in for constraintlayout-compose's semantics lambda under R8's name (Jc.m, kind 0): a
 * ConstraintLayout hands its measurer to the semantics as the design-info provider, which only
 * tooling reads; headless it sets nothing.
 */
package Jc

class m(private val measurer: J1.w_2, private val kind: Int) : Function1<p1.k_2, Unit> {
    override fun invoke(receiver: p1.k_2) {
        when (kind) {
            0 -> Unit
            else -> throw IllegalStateException("Jc.m has no kind $kind")
        }
    }
}
