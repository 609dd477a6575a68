/*
 * Builds one audience option as a full-width row from groupKind alone: a fixed uppercase label, a
 * spacer sized from the screen width, and an icon that appears only when the audience matches. The
 * selection test, the label and the group key are each picked by their own when-block on
 * groupKind. Those three blocks must agree on which value means which audience. The label's alpha
 * comes from the same selection test, so an unselected option is drawn at 0.4.
 */
package app.friends

import app.appContext
import ui.Typography

/**
 * Header row for one friend audience option: its label, dimmed unless selected,
 * followed by an icon when selected.
 */
class FriendGroupHeader(
    val audience: AudienceOption,
    /** 0=ALL, 1=NEMESIS, 2=SUCKERS */
    val groupKind: Int,
) : Function2<y0.m, Int, Unit> {
    override fun invoke(composer: y0.m, changed: Int) {
        // When the low two bits of changed equal 2 and D() returns true, the body is skipped
        // through R() and nothing below runs.
        if ((changed and 3) == 2 && (composer as y0.p_2).D()) {
            composer.R()
        } else {
            val companion = K0.o_2.a
            val fillMaxWidth = androidx.compose.foundation.layout.c_2.g(companion, 1.0f)
            val measurePolicy = e0.c0_2.a(e0.i_2.b, K0.b_2.k, composer, 54)
            val composerImpl = composer as y0.p_2
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.m()
            val modifier = K0.a_2.d(fillMaxWidth, composer)
            val nodeFactory = i1.j_2.b
            // Emit the row's layout node and apply its measure policy, locals and modifier
            composerImpl.b0()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.k0()
            }
            y0.d_2.K(measurePolicy, i1.j_2.f, composer)
            y0.d_2.K(localMap, i1.j_2.e, composer)
            val setCompositeKeyHash = i1.j_2.i
            if (composerImpl.O || composerImpl.N() != compositeKeyHash) {
                V.w_2.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            y0.d_2.K(modifier, i1.j_2.c, composer)
            val style = Typography.captionXLarge()
            // Selection is a runtime type check on audience; any groupKind other than 0 or 1, for
            // example 7, falls into the SuckersOnlyAudience case just like 2.
            val selected = when (groupKind) {
                0 -> audience is AllFriendsAudience
                1 -> audience is NemesisOnlyAudience
                else -> audience is SuckersOnlyAudience
            }
            // Keep these branches in the same order as the selection test so each label matches
            // its type check.
            val label = when (groupKind) {
                0 -> "ALL FRIENDS"
                1 -> "NEMESIS ONLY"
                else -> "SUCKERS ONLY"
            }

            // Alpha is 1.0 when selected and 0.4 otherwise, so an AllFriendsAudience under
            // groupKind 1 shows "NEMESIS ONLY" at 0.4.
            w0.H4.b(
                label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                r1.P_2.a(
                    style,
                    R0.t_2.c(R0.t_2.e, if (selected) 1.0f else 0.4f),
                    0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214,
                ),
                composer, 0, 0, 65534,
            )
            // Width in dp is pixels divided by density, so 1080 px at density 2.75 gives about
            // 392.7, and the spacer below is about 4 × 392.7 / 393.02 ≈ 3.997.
            val screenWidthDp = appContext.getResources().getDisplayMetrics().widthPixels.toFloat() /
                appContext.getResources().getDisplayMetrics().density
            // 4 units scaled by the screen width relative to a 393.02 reference width
            e0.c_2.b(
                androidx.compose.foundation.layout.c_2.v(companion, (4 * screenWidthDp / 393.01999).toFloat()),
                composer,
            )
            // Each kind passes its own key to X before the optional icon, and groupKind values
            // from 2 upward all share the last key.
            val groupKey = when (groupKind) {
                0 -> 1600788223
                1 -> 1600828031
                else -> 1600867807
            }
            composerImpl.X(groupKey)
            // The icon is emitted only for the selected option, so unselected rows end right after
            // the spacer.
            if (selected) {
                w0.T1_2.a(
                    x5.n_2.v(2131231054, composer, 0),
                    z5.e_2.J(composer, 2131820677),
                    null,
                    0L,
                    composer,
                    0,
                    12,
                )
            }
            composerImpl.q(false)
            composerImpl.q(true)
        }
    }
}
