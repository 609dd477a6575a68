/*
 * Supplies a stateless item body for a lazy list that takes the item scope, a composer and a
 * change mask. When the mask test and D() both hold it only calls R(); otherwise it opens one node
 * from a modifier chain built on K0.o_2.a, makes a single d3_2.b call inside it and closes it with
 * q(true).
 */
package app.battle.ui3

import R0.t_2
import V.w_2
import androidx.compose.foundation.lazy.a_2
import app.util.appContext
import g1.N_2
import kotlin.jvm.functions.Function3
import w0.d3_2
import y0.m
import y0.o0_2

class LoadingPlaceholderItem : Function3<a_2, m, Int, Unit> {
    override fun invoke(itemScope: a_2, `$composer`: m, `$dirty`: Int) {
        // Because && short-circuits, the cast to y0.p_2 runs only when the mask test passes; a
        // composer of any other type then throws ClassCastException.
        if (((`$dirty` and 0x11) == 16) && (`$composer` as y0.p_2).D()) {
            `$composer`.R()
        } else {
            val modifier = K0.o_2.a
            val heightPixels = appContext.resources.displayMetrics.heightPixels
            val density = appContext.resources.displayMetrics.density
            val boxModifier = androidx.compose.foundation.layout.c_2.g(
                androidx.compose.foundation.layout.c_2.i(modifier, 231.13.toFloat()),
                1.0f
            )
            val measurePolicy: N_2 = e0.n_2.e(K0.b_2.e, false)
            val composer = `$composer` as y0.p_2
            val compositeKeyHash = composer.P
            val localMap: o0_2 = composer.m()
            val materialized = K0.a_2.d(boxModifier, `$composer`)
            val constructor = i1.j_2.b
            composer.b0()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.k0()
            }
            y0.d_2.K(measurePolicy, i1.j_2.f, `$composer`)
            y0.d_2.K(localMap, i1.j_2.e, `$composer`)
            val setCompositeKeyHash = i1.j_2.i
            // The key hash is written only when O is set or the value from N() differs from P, so
            // an unchanged hash skips the w_2.x call.
            if (composer.O || composer.N() != compositeKeyHash) {
                w_2.x(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            y0.d_2.K(materialized, i1.j_2.c, `$composer`)
            d3_2.b(null, t_2.e, 0.0f, 0L, 0, `$composer`, 48, 29)
            composer.q(true)
        }
    }

    companion object {
        @JvmField
        val instance = LoadingPlaceholderItem()
    }
}
