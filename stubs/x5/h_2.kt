/*
 * Stand-in for constraintlayout-compose's rememberConstraintLayoutMeasurePolicy under R8's name
 * (x5.h_2.D): the layout's measure policy and the callback that asks for a new measure when the
 * constraint helpers change (it flips the remeasure state). Nothing is measured headless. j is the
 * app's dialog button R8 merged into the same class: a full-width button with its label, disabled
 * while loading, whose click runs the submit callback, or the result callback once done is set.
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

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun j(
        modifier: K0.r_2, text: String, loading: Boolean, done: Boolean, flag: Boolean, onSubmit: Function0<*>,
        onResult: Function0<*>, composer: m, changed: Int,
    ) = androidx.compose.material3.Button(onClick = { if (done) onResult.invoke() else onSubmit.invoke() }, modifier = modifier, enabled = !loading) {
        androidx.compose.material3.Text(text = text)
    }
}
