/*
 * Emits one layout node with a shadowed modifier and a box measure policy built from e0.n_2.e. The
 * composite key hash and the local map are read from the composer before the node is started, then
 * written onto the node along with the modifier. Starting the node (b0) and closing it (q(true))
 * must stay paired.
 */
package app.game

import androidx.compose.foundation.layout.c_2
import app.util.Helpers
import ui.graphics.brush.ColorSpec
import y0.m
import y0.p_2

object ContentBoxComposable : Function2<m, Int, Unit> {
    override fun invoke(composer: m, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 3) == 2 && (composer as p_2).D()) {
            composer.R()
        } else {
            val modifier = Helpers.withShadow(c_2.e(K0.o_2.a, 1.0F), 10, ColorSpec.DEFAULT)
            val measurePolicy = e0.n_2.e(K0.b_2.a, false)
            val composerImpl = composer as p_2
            // Read before b0 so the value can be compared with N() after the node exists.
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.m()
            val materializedModifier = K0.a_2.d(modifier, composer)
            val factory = i1.j_2.b
            // Emit the layout node
            composerImpl.b0()
            // When O is set the node is created through the factory, and otherwise k0 is called
            // instead.
            if (composerImpl.O) {
                composerImpl.l(factory)
            } else {
                composerImpl.k0()
            }
            y0.d_2.K(measurePolicy, i1.j_2.f, composer)
            y0.d_2.K(localMap, i1.j_2.e, composer)
            val setCompositeKeyHash = i1.j_2.i
            // The hash is written on every pass while O is set, and later only when N() differs
            // from the value captured above.
            if (composerImpl.O || composerImpl.N() != compositeKeyHash) {
                V.w_2.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            y0.d_2.K(materializedModifier, i1.j_2.c, composer)
            composerImpl.q(true)
        }
    }
}
