/*
 * Emits a column sized from size that holds a clickable icon box and a second element from
 * A5.k_2.d, separated by an 8 spacer. Both handlers wrap the same onClick as CallbackLambda ids 9
 * and 10. Each is cached between an X(key) and q(false) pair and rebuilt only when f(callback) is
 * true or N() returns the y0.l_2.a sentinel. The box repeats the column's b0() and O branch with
 * its own policy, locals and modifier, reuses the column's setter references, and closes with its
 * own q(true) before the spacer.
 */
package app.reward

import ui.graphics.brush.Brushes
import app.util3.ClickableModifier
import app.tournament2.ActionLambda as CallbackLambda

/**
 * Composable body: a centred column with a clickable icon box, a spacer and
 * a second clickable element, both reporting through [onClick].
 */
class DailyRewardButton(
    private val size: Int,
    private val onClick: (Any) -> Unit,
) : (Any?, Any?) -> Unit {
    override fun invoke(composerArg: Any?, changed: Any?) {
        val composer = composerArg as y0.m
        // When the low two bits of changed equal 2 and D() is true, only R() runs; otherwise the
        // whole column is emitted.
        if (((changed as Number).toInt() and 3) == 2 && (composer as y0.p_2).D()) {
            (composer as y0.p_2).R()
        } else {
            val modifier = K0.o_2.a
            val f = size.toFloat()
            val columnModifier = androidx.compose.foundation.layout.c_2.v(modifier, 0.22f * f)
            val alignment = K0.b_2.n
            val columnPolicy = e0.u_2.a(e0.i_2.c, alignment, composer, 48)
            val impl = composer as y0.p_2
            val columnKeyHash = impl.P
            val columnLocals = impl.m()
            val columnMaterialized = K0.a_2.d(columnModifier, composer)
            val constructor = i1.j_2.b
            impl.b0()
            if (impl.O) {
                impl.l(constructor)
            } else {
                impl.k0()
            }
            val setMeasurePolicy = i1.j_2.f
            y0.d_2.K(columnPolicy, setMeasurePolicy, composer)
            val setLocals = i1.j_2.e
            y0.d_2.K(columnLocals, setLocals, composer)
            val setKeyHash = i1.j_2.i
            if (impl.O || impl.N() != columnKeyHash) {
                V.w_2.x(columnKeyHash, impl, columnKeyHash, setKeyHash)
            }
            val setModifier = i1.j_2.c
            y0.d_2.K(columnMaterialized, setModifier, composer)

            val shape = m0.f_2.a
            val shadowColor = Brushes.shadow
            val iconBackground = androidx.compose.foundation.a_2.b(
                a1.c_2.s0(modifier, 16f, shape, true, shadowColor, shadowColor),
                Brushes.buttonBackground,
                shape
            )
            impl.X(-327027886)
            val callback = onClick
            val callbackChanged = impl.f(callback)
            var iconClick = impl.N()
            val empty = y0.l_2.a
            if (callbackChanged || iconClick === empty) {
                iconClick = CallbackLambda(9, callback)
                impl.h0(iconClick)
            }
            val onIconClick = iconClick as () -> Unit
            impl.q(false)
            // ClickableModifier receives the cached handler, so the instance passed to it changes
            // only when that slot is rebuilt.
            val clickable = ClickableModifier(500L, onIconClick, true)
            val clickableModifier = K0.a_2.b(iconBackground, j1.x0_2.a, clickable)
            // buttonSize is 0.13 × size, for example 13 for size 100, and is shared by the icon
            // box and the second element.
            val buttonSize = f * 0.13f
            val boxModifier = androidx.compose.foundation.layout.c_2.r(clickableModifier, buttonSize)

            // Box centring the icon.
            val boxPolicy = e0.n_2.e(K0.b_2.e, false)
            // P and m() are read again here, so the box compares N() against its own key rather
            // than the column's.
            val boxKeyHash = impl.P
            val boxLocals = impl.m()
            val boxMaterialized = K0.a_2.d(boxModifier, composer)
            impl.b0()
            if (impl.O) {
                impl.l(constructor)
            } else {
                impl.k0()
            }
            y0.d_2.K(boxPolicy, setMeasurePolicy, composer)
            y0.d_2.K(boxLocals, setLocals, composer)
            if (impl.O || impl.N() != boxKeyHash) {
                V.w_2.x(boxKeyHash, impl, boxKeyHash, setKeyHash)
            }
            y0.d_2.K(boxMaterialized, setModifier, composer)
            w0.T1_2.a(x5.n_2.v(2131231467, composer, 0), null, null, R0.t_2.j, composer, 3120, 4)
            // This q(true) ends the box only; the spacer and the second element still belong to
            // the column.
            impl.q(true)

            e0.c_2.b(androidx.compose.foundation.layout.c_2.i(modifier, 8f), composer)
            val secondModifier = androidx.compose.foundation.layout.c_2.r(modifier, buttonSize)
            impl.X(-326986151)
            // Only onClick is checked, since it is the single callback that both handlers wrap.
            val secondChanged = impl.f(callback)
            var secondClick = impl.N()
            if (secondChanged || secondClick === empty) {
                secondClick = CallbackLambda(10, callback)
                impl.h0(secondClick)
            }
            val onSecondClick = secondClick as () -> Unit
            impl.q(false)
            A5.k_2.d(secondModifier, onSecondClick, composer, 0)
            // Ends the column begun at the first b0(), after the box's own q(true) has already
            // closed the inner sequence.
            impl.q(true)
        }
    }
}
