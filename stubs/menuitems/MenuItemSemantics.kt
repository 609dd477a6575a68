/*
 * Stand-in for constraintlayout-compose's semantics block (kind 1) that hands a layout's measurer
 * to design tools (designInfoProvider). No semantics are kept headless, so it sets nothing.
 */
package menuitems

class MenuItemSemantics(val measurer: J1.w_2, @Suppress("UNUSED_PARAMETER") kind: Int) : Function1<p1.k_2, Unit> {
    override fun invoke(receiver: p1.k_2) {}
}
