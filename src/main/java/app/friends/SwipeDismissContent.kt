/*
 * Emits one node over theme.dismissBackground: unless changed masked with 0x11 is 16 and D() is
 * true, in which case only R() runs, it layers the background and a screen-scaled padding into one
 * modifier, starts the node as MessageContent does, then emits a fixed getString3 text in
 * theme.captionXLarge() and closes with q(true).
 */
package app.friends

import app.privacy.getString3
import app.util3.appContext

object SwipeDismissContent : Function3<e0.e0_2, Any?, Any?, Any?> {
    /** The object under the name its Java callers (FriendsComposeKey) read. */
    @JvmField val instance = this

    override fun invoke(scope: e0.e0_2, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as y0.m
        val changed = (changedArg as Number).toInt()
        // 0x11 keeps bits 0 and 4, so only 16 with D() true skips the build; e.g. 17 and 0x11 is
        // 17, which builds.
        if ((changed and 0x11) == 16 && (composer as y0.p_2).D()) {
            composer.R()
        } else {
            // At 1080 px and density 2.75 the scaled padding below is 42 × 392.7 / 393.02, about
            // 41.97.
            val background = androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.c_2.e(K0.o_2.a, 1.0f),
                theme.dismissBackground,
                R0.N_2.a,
            )
            // End padding scaled against a 393dp reference screen width
            val modifier = androidx.compose.foundation.layout.a_2.p(
                background,
                0.0f,
                0.0f,
                (42 * (appContext.resources.displayMetrics.widthPixels / appContext.resources.displayMetrics.density) / 393.01999).toFloat(),
                0.0f,
                11,
            )
            val measurePolicy = e0.n_2.e(K0.b_2.f, false)
            val composerImpl = composer as y0.p_2
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.m()
            val materialized = K0.a_2.d(modifier, composer)
            val nodeFactory = i1.j_2.b
            composerImpl.b0()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.k0()
            }
            y0.d_2.K(measurePolicy, i1.j_2.f, composer)
            y0.d_2.K(localMap, i1.j_2.e, composer)
            val setKeyHash = i1.j_2.i
            // As in MessageContent, x runs only when O is set or N() differs from the earlier P.
            if (composerImpl.O || composerImpl.N() != compositeKeyHash) {
                V.w_2.x(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
            }
            y0.d_2.K(materialized, i1.j_2.c, composer)
            // The style goes to w0.H4.b as is, without the r1.P_2.a wrapper that MessageContent
            // applies.
            w0.H4.b(
                getString3(
                    composer,
                    2131820582,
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
                theme.captionXLarge(),
                composer,
                0,
                0,
                65534,
            )
            composerImpl.q(true)
        }
        return Unit
    }
}
