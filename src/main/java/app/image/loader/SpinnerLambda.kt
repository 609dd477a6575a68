/*
 * Applies page-transition effects driven by pageOffset for the pager state at the index
 * held in indexState, which is read on every invoke. Kind 0 treats the receiver as Q_2 and sets g
 * and u from the offset's size and sign. Other kinds treat it as M_2, call a() and then paint with
 * d_2.P, using a colour whose strength grows with the offset.
 */
package app.image.loader

import app.ui.common.pageOffset
import R0.N_2
import R0.Q_2
import R0.t_2
import T0.d_2
import Y.B_2
import i1.M_2
import y0.Z0_2

class SpinnerLambda(
    private val progressAnimatable: j0.d_2,
    private val indexState: Z0_2<Int>,
    private val kind: Int
) : Function1<Any, Unit> {
    override fun invoke(receiverTrampolinePlaceholder: Any) {
        when (kind) {
            0 -> {
                val receiver = receiverTrampolinePlaceholder as Q_2
                val offset = progressAnimatable.pageOffset(indexState.value)
                val isNegative = offset < 0f
                // Tilt away from the page offset, capped at 90 degrees
                receiver.g(Math.min(B_2.c.transform(Math.abs(offset)) * (if (isNegative) 105f else -105f), 90f))
                // The first coordinate follows the sign: a negative offset uses 0f, and an offset
                // of 0 or more uses 1f.
                receiver.u(N_2.i(if (isNegative) 0f else 1f, 0.5f))
            }
            else -> {
                val ctx = receiverTrampolinePlaceholder as M_2
                val offset = progressAnimatable.pageOffset(indexState.value)
                ctx.a()
                // Darken the content in proportion to the page offset
                d_2.P(0f, 126, t_2.c(t_2.b, Math.abs(offset) * 0.7f), 0L, ctx)
            }
        }
    }
}
