/*
 * Supplies four composable slot bodies from one invokable class, with mode picking the body and
 * each companion singleton fixing one mode. Each call takes a scope, the composer and a change
 * mask. Modes 0 and 1 emit nothing (empty sheet contents, in a ColumnScope). Modes 2 and 3 lay out
 * a full-width row holding a resource text and a half-tinted icon; mode 2 sizes them through
 * scaledSp and scaledDp, while mode 3 uses fixed text sizes and an icon scaled by screen width.
 */
package app.battle.ui2

import R0.t_2
import V.w_2
import app.theme.AppColors
import app.theme.AppFonts
import app.util.appContext
import app.util3.scaledDp
import app.util3.scaledSp
import e0.c0_2
import e0.r_2
import androidx.compose.foundation.layout.ColumnScope
import java.util.Locale
import r1.P_2
import w0.H4
import w0.J4_2
import w0.L4_2
import w1.y_2
import y0.p_2

class BattleSlotContent(val mode: Int) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (mode) {
            0 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as y0.m
                val changed = (p3 as Number).toInt()
                // 0x11 is 17, so the test holds when bit 16 is set and bit 1 clear; R() is then
                // called only if D() is also true. Either way no content is emitted.
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as p_2
                    if (composerImpl.D()) {
                        composerImpl.R()
                    }
                }
                return Unit
            }
            1 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as y0.m
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as p_2
                    if (composerImpl.D()) {
                        composerImpl.R()
                    }
                }
                return Unit
            }
            2 -> {
                val scope = p1 as r_2
                val composer = p2 as y0.m
                val changed = (p3 as Number).toInt()
                // The row is built only when this test fails; when it passes with D() true, R() is
                // the only call.
                if ((changed and 0x11) == 16 && (composer as p_2).D()) {
                    (composer as p_2).R()
                } else {
                    // Row with the entry slot text and a tinted icon
                    val companion = K0.o_2.a
                    // c_2.e with 1.0f is applied to the row modifier, which the comment above
                    // calls full width.
                    val fillModifier = androidx.compose.foundation.layout.c_2.e(companion, 1.0f)
                    val vertical = K0.b_2.k
                    val measurePolicy = c0_2.a(e0.i_2.e, vertical, composer, 54)
                    val composerImpl = composer as p_2
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = K0.a_2.d(fillModifier, composer)
                    val factory = i1.j_2.b
                    composerImpl.b0()
                    // O decides between l(factory) and k0() before the measure policy, locals and
                    // modifier are set through y0.d_2.K.
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.k0()
                    }
                    y0.d_2.K(measurePolicy, i1.j_2.f, composer)
                    y0.d_2.K(localMap, i1.j_2.e, composer)
                    val setKeyHash = i1.j_2.i
                    // w_2.x runs only when O is true or N() differs from the composer's P value.
                    if (composerImpl.O || composerImpl.N() != keyHash) {
                        w_2.x(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    y0.d_2.K(materialized, i1.j_2.c, composer)
                    val text = z5.e_2.J(composer, 2131821553)
                    val typographyLocal = L4_2.a
                    val baseStyle = ((composer as p_2).k(typographyLocal) as J4_2).j
                    // Text size and line height go through scaledSp, so they follow the same
                    // scaling as the icon's scaledDp size.
                    val fontSize = scaledSp(25.59).packedValue
                    val lineHeight = scaledSp(27.7).packedValue
                    val weight = y_2.j
                    val family = AppFonts.defaultFamily
                    // The text style is built on the typography's j style from L4_2.a, with
                    // AppColors.entryText and the default font family.
                    H4.b(
                        text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        P_2.a(baseStyle, AppColors.entryText, fontSize, weight, null, family, 0L, null, null, 3, lineHeight, null, null, 16613336),
                        composer, 0, 0, 65534
                    )
                    val iconModifier = androidx.compose.foundation.layout.c_2.r(companion, scaledDp(18.28))
                    val painter = x5.n_2.v(2131230988, composer, 0)
                    // Locale.ROOT makes the lowercasing independent of the device language.
                    val description = z5.e_2.J(composer, 2131820618).lowercase(Locale.ROOT)
                    val contentScale = g1.j_2.g
                    // The same tint value is passed twice into R0.l_2, once directly and once
                    // through R0.m.a.a, with 5 each time.
                    val tint = t_2.c(t_2.e, 0.5f)
                    q7.b_2.g(painter, description, iconModifier, null, contentScale, 0.0f, R0.l_2(tint, 5, R0.m.a.a(tint, 5)), composer, 1597440, 40)
                    composerImpl.q(true)
                }
                return Unit
            }
            else -> {
                val scope = p1 as r_2
                val composer = p2 as y0.m
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as p_2).D()) {
                    (composer as p_2).R()
                } else {
                    // Same row, with the icon sized from the screen width
                    val companion = K0.o_2.a
                    val fillModifier = androidx.compose.foundation.layout.c_2.e(companion, 1.0f)
                    val vertical = K0.b_2.k
                    val measurePolicy = c0_2.a(e0.i_2.e, vertical, composer, 54)
                    val composerImpl = composer as p_2
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = K0.a_2.d(fillModifier, composer)
                    val factory = i1.j_2.b
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.k0()
                    }
                    y0.d_2.K(measurePolicy, i1.j_2.f, composer)
                    y0.d_2.K(localMap, i1.j_2.e, composer)
                    val setKeyHash = i1.j_2.i
                    if (composerImpl.O || composerImpl.N() != keyHash) {
                        w_2.x(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    y0.d_2.K(materialized, i1.j_2.c, composer)
                    val text = z5.e_2.J(composer, 2131821553)
                    val typographyLocal = L4_2.a
                    val baseStyle = ((composer as p_2).k(typographyLocal) as J4_2).j
                    // Here the text uses fixed values 25 and 27 through J5.e_2.t and an explicit
                    // weight of 600, instead of scaledSp.
                    val fontSize = J5.e_2.t(25)
                    val lineHeight = J5.e_2.t(27)
                    val weight = y_2(600)
                    val family = AppFonts.defaultFamily
                    H4.b(
                        text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        P_2.a(baseStyle, AppColors.entryText, fontSize, weight, null, family, 0L, null, null, 3, lineHeight, null, null, 16613336),
                        composer, 0, 0, 65534
                    )
                    val widthPixels = appContext.resources.displayMetrics.widthPixels.toFloat()
                    // The icon size is 18.28 times the screen width in dp, divided by 393.01999. A
                    // 393.02 dp wide screen gives 18.28, and a 786.04 dp one gives 36.56.
                    val iconModifier = androidx.compose.foundation.layout.c_2.r(
                        companion,
                        (18.28 * (widthPixels / appContext.resources.displayMetrics.density) / 393.01999).toFloat()
                    )
                    val painter = x5.n_2.v(2131230988, composer, 0)
                    // Unlike mode 2, the description is used as loaded, without lowercasing.
                    val description = z5.e_2.J(composer, 2131820618)
                    val contentScale = g1.j_2.g
                    val tint = t_2.c(t_2.e, 0.5f)
                    q7.b_2.g(painter, description, iconModifier, null, contentScale, 0.0f, R0.l_2(tint, 5, R0.m.a.a(tint, 5)), composer, 1597440, 40)
                    composerImpl.q(true)
                }
                return Unit
            }
        }
    }

    /**
     * The only state is mode, so one shared instance per mode serves every caller.
     */
    companion object {
        @JvmField
        val emptyScaffoldSlot = BattleSlotContent(0)

        @JvmField
        val secondEmptyScaffoldSlot = BattleSlotContent(1)

        @JvmField
        val scaledSlantBoxContent = BattleSlotContent(2)

        @JvmField
        val screenWidthSlantBoxContent = BattleSlotContent(3)
    }
}
