/*
 * Stand-in names for constraintlayout-compose under R8's names: w_2 Measurer, p_2
 * ConstraintLayoutScope, f_2 ConstrainScope, j_2 ConstrainedLayoutReference (see
 * androidx/constraintlayout/compose).
 */
package J1

typealias w_2 = androidx.constraintlayout.compose.Measurer
typealias p_2 = androidx.constraintlayout.compose.ConstraintLayoutScope
typealias f_2 = androidx.constraintlayout.compose.ConstrainScope
typealias j_2 = androidx.constraintlayout.compose.ConstrainedLayoutReference
