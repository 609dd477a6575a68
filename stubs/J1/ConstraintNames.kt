/*
 * Stand-in names for constraintlayout-compose under R8's names: w_2 Measurer, p_2
 * ConstraintLayoutScope, f_2 ConstrainScope, j_2 a horizontal anchor that a top or bottom links to
 * (see androidx/constraintlayout/compose).
 */
package J1

typealias w_2 = androidx.constraintlayout.compose.Measurer
typealias p_2 = androidx.constraintlayout.compose.ConstraintLayoutScope
typealias f_2 = androidx.constraintlayout.compose.ConstrainScope
typealias j_2 = androidx.constraintlayout.compose.Anchor

/**
 * y_2.a: ConstraintLayout's semantics block, which sets the designInfoProvider property (its key
 * is designInfoProviderKey) to the layout's Measurer.
 */
object y_2 {
    @JvmField val designInfoProviderKey = p1.u_2<w_2>("DesignInfoProvider")

    @JvmStatic
    fun a(receiver: p1.k_2, measurer: w_2) = receiver.e(designInfoProviderKey, measurer)
}
