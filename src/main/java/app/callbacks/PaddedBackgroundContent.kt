/*
 * Draws a full-width box inset by the given padding values, holding a full-width background image
 * whose content description comes from a string resource. Whether paddingValues changed is folded
 * into the changed flags before the skip test. The box node then goes through the same b0, l or
 * k0, and setter sequence used for the other boxes, and the final q(true) pairs with its b0.
 */
package app.callbacks

import V.w_2
import e0.V_2
import y0.p_2

object PaddedBackgroundContent : Function3<V_2, y0.m?, Int, Unit> {
    /**
     * When the low bits masked by 6 are zero, 4 or 2 is added depending on f(paddingValues), and
     * the result masked with 0x13 must equal 18 before D() is consulted. For example, changed 16
     * with f false gives 18, so D() decides; with f true it gives 20, which masks to 16, so the
     * content is drawn.
     */
    override fun invoke(paddingValues: V_2, composer: y0.m?, changed: Int) {
        // Skip when nothing changed
        if (((if ((changed and 6) == 0) changed or (if ((composer as p_2).f(paddingValues)) 4 else 2) else changed) and 0x13) == 18
            && (composer as p_2).D()
        ) {
            (composer as p_2).R()
        } else {
            val modifier = K0.o_2.a
            val paddedModifier = androidx.compose.foundation.layout.a_2.k(
                androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), paddingValues
            )
            val boxPolicy = e0.n_2.e(K0.b_2.a, false)
            val composerImpl = composer as p_2
            val compoundKey = composerImpl.P
            val localMap = composerImpl.m()
            val materialized = K0.a_2.d(paddedModifier, composerImpl)
            val constructor = i1.j_2.b
            composerImpl.b0()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.k0()
            }
            y0.d_2.K(boxPolicy, i1.j_2.f, composerImpl)
            y0.d_2.K(localMap, i1.j_2.e, composerImpl)
            val setCompoundKey = i1.j_2.i
            if (composerImpl.O || composerImpl.N() != compoundKey) {
                w_2.x(compoundKey, composerImpl, compoundKey, setCompoundKey)
            }
            y0.d_2.K(materialized, i1.j_2.c, composerImpl)
            val imageModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
            val bgPainter = x5.n_2.v(2131231514, composerImpl, 0)
            val contentScale = g1.j_2.a
            // The image fills the box width and uses content scale g1.j_2.a; it is the only child
            // of the padded box.
            q7.b_2.g(
                bgPainter, z5.e_2.J(composerImpl, 2131820662), imageModifier, null, contentScale, 0.0f, null,
                composerImpl, 24960, 104
            )
            composerImpl.q(true)
        }
    }
}
