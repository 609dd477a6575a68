/*
 * Stand-in for constraintlayout-compose's rememberConstraintLayoutMeasurePolicy under R8's name
 * (x5.h_2.D): the layout's measure policy and the callback that asks for a new measure when the
 * constraint helpers change (it flips the remeasure state). Nothing is measured headless.
 */
package x5

import androidx.compose.ui.layout.NamedMeasurePolicy
import y0.m

object h_2 {
    @JvmStatic
    fun D(scope: J1.p_2, remeasureRequester: y0.c0_2<Any?>, measurer: J1.w_2, composer: m): Pair<g1.N_2, Function0<Unit>> {
        val policy = NamedMeasurePolicy("ConstraintLayout")
        return Pair(policy, { remeasureRequester.value = remeasureRequester.value != true })
    }
}
