/*
 * Emits one composed node for kind 0 or 1: unless the R() branch is taken, it starts a node with
 * b0() and either l(nodeFactory) or k0(), attaches its policy, locals, key hash and modifier, then
 * emits a getString3 text styled from theme.captionXLarge() and a node with a screen-scaled width,
 * ending with q(true).
 */
package app.friends

import app.privacy.getString3
import app.util3.appContext

class MessageContent(val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as y0.m
        // Only the low two bits of changedArg count: the R() branch runs when they equal 2 and D()
        // is true, e.g. 6 gives 2, while 7 gives 3 and always builds.
        if (((changedArg as Number).toInt() and 3) == 2 && (composer as y0.p_2).D()) {
            composer.R()
        } else {
            val companion = K0.o_2.a
            val modifier = androidx.compose.foundation.layout.c_2.g(companion, 1.0f)
            val measurePolicy = e0.c0_2.a(e0.i_2.b, K0.b_2.k, composer, 54)
            val composerImpl = composer as y0.p_2
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.m()
            val materialized = K0.a_2.d(modifier, composer)
            val nodeFactory = i1.j_2.b
            composerImpl.b0()
            // O chooses l(nodeFactory) over k0(), and the same flag also forces the key-hash write
            // below.
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.k0()
            }
            y0.d_2.K(measurePolicy, i1.j_2.f, composer)
            y0.d_2.K(localMap, i1.j_2.e, composer)
            val setKeyHash = i1.j_2.i
            // The key hash is passed to x when O is set or N() differs from P as read before b0(),
            // so an unchanged hash skips the call.
            if (composerImpl.O || composerImpl.N() != compositeKeyHash) {
                V.w_2.x(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
            }
            y0.d_2.K(materialized, i1.j_2.c, composer)
            w0.H4.b(
                getString3(
                    composer,
                    if (kind == 0) {
                        // Kind 0 takes this id; every other kind, not just 1, takes the one below.
                        2131821615
                    } else {
                        2131821620
                    },
                ),
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                r1.P_2.a(
                    theme.captionXLarge(),
                    R0.t_2.e,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0,
                    0L,
                    null,
                    null,
                    16777214,
                ),
                composer,
                0,
                0,
                65534,
            )
            // Width scaled against a 393dp reference screen width
            e0.c_2.b(
                androidx.compose.foundation.layout.c_2.v(
                    companion,
                    (4 * (appContext.resources.displayMetrics.widthPixels / appContext.resources.displayMetrics.density) / 393.01999).toFloat(),
                ),
                composer,
            )
            composerImpl.q(true)
        }
        return Unit
    }

    companion object {
        @JvmField
        val firstMessage = MessageContent(0)

        @JvmField
        val secondMessage = MessageContent(1)
    }
}
