/*
 * Renders one of six fixed pieces of UI, chosen by index, each time invoke runs, and wires every
 * clickable element to the onClick given at construction. Every branch has the same shape. First
 * comes a guard on the low two bits of composerIndex that may call only R(). Then the branch
 * builds modifiers and, in the layout branches, emits its content between b0() and q(true). The
 * click handler is wrapped in ActionLambda, EventDispatchAction or ClickAction, between an X(key)
 * call and q(false), and that wrapper is rebuilt only when f reports true for onClick or N()
 * returns y0.l_2.a. The composer is cast to y0.p_2 everywhere, so it must be that type.
 */
package app.compose

import app.actions.ClickAction
import app.buttons.AppButtons
import app.events2.EventDispatchAction
import app.text.Strings
import app.tournament2.ActionLambda
import app.util3.AppUtilsKt
import app.widgets.ActionContent
import ui.AppTypography
import ui.MenuConfigs
import unnamed.ButtonStyles
import java.util.Locale

/**
 * Composable content lambda; [index] picks the layout and each button forwards to [onClick].
 */
class ComposeContentLambda(
    val index: Int,
    val onClick: (Any) -> Unit,
) : Function2<y0.m, Int, Unit> {

    /**
     * index never changes after construction, so one instance always renders the same branch;
     * composerIndex is used only by the guard at the top of each branch.
     */
    override fun invoke(composer: y0.m, composerIndex: Int) {
        // Indices 0 to 5 each have a branch. Every other value, negatives included, falls to else,
        // which builds branch 1's layout with a different text and a ClickAction.
        when (index) {
            0 -> {
                // The mask keeps the low two bits. For example, composerIndex 6 gives 6 and 3 = 2,
                // so D() is asked and, if true, only R() runs. composerIndex 7 gives 3, so D() is
                // never called and the full body runs.
                if ((composerIndex and 3) == 2 && (composer as y0.p_2).D()) {
                    (composer as y0.p_2).R()
                } else {
                    val composerImpl = composer as y0.p_2
                    // The key passed to X differs per branch and is paired with the q(false) that
                    // follows the callback block.
                    composerImpl.X(649515984)

                    val cb = onClick

                    val dep1 = composerImpl.f(cb)
                    var callback = composerImpl.N()
                    // A new ActionLambda is built and handed to h0 only when f returned true for
                    // onClick or N() gave the y0.l_2.a marker. Otherwise the object N() returned
                    // is cast and reused.
                    if (dep1 || callback === y0.l_2.a) {
                        callback = ActionLambda(16, cb)
                        composerImpl.h0(callback)
                    }
                    composerImpl.q(false)

                    // Branch 0 opens no b0() section, so no q(true) follows; ActionContent.show
                    // gets only the callback with null and 0.
                    ActionContent.show(null, callback as () -> Unit, composerImpl, 0)
                }
            }

            1 -> {
                if ((composerIndex and 3) == 2 && (composer as y0.p_2).D()) {
                    (composer as y0.p_2).R()
                } else {
                    // The inner call runs first: c_2.g on K0.o_2.a with 1.0f, then c_2.i with
                    // heightDp(113.33), then a_2.n with widthDp(14.12), 0.0f and 2. The else
                    // branch builds this same chain.
                    val outerModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.c_2.i(
                            androidx.compose.foundation.layout.c_2.g(K0.o_2.a, 1.0f),
                            AppUtilsKt.heightDp(113.33)
                        ),
                        AppUtilsKt.widthDp(14.12),
                        0.0f,
                        2
                    )

                    // This is a box policy from e0.n_2.e; branch 5 uses a row policy from
                    // e0.c0_2.a instead.
                    val boxPolicy = e0.n_2.e(K0.b_2.e, false)
                    val composerImpl = composer as y0.p_2
                    // P, m() and K0.a_2.d are all read before b0() opens the section, and their
                    // results feed the K calls and the hash check below.
                    val hashA = composerImpl.P
                    val table = composerImpl.m()
                    val combined = K0.a_2.d(outerModifier, composer)

                    val factory = i1.j_2.b

                    composerImpl.b0()
                    // O picks l(factory) over k0(), and a true O also forces V.w_2.x below
                    // whatever N() returns.
                    if (composerImpl.O) composerImpl.l(factory) else composerImpl.k0()

                    y0.d_2.K(boxPolicy, i1.j_2.f, composer)
                    y0.d_2.K(table, i1.j_2.e, composer)

                    val updater = i1.j_2.i
                    // V.w_2.x runs when O is true or N() differs from hashA. With O false and N()
                    // equal to hashA it is skipped.
                    if (composerImpl.O || composerImpl.N() != hashA) {
                        V.w_2.x(hashA, composerImpl, hashA, updater)
                    }

                    // The combined modifier goes in only after the policy, the table and the hash
                    // check, the same order used in every layout branch.
                    y0.d_2.K(combined, i1.j_2.c, composer)

                    val text = Strings.get(composer, 2131821243)

                    composerImpl.X(2003139778)

                    val cb2 = onClick

                    val dep2 = composerImpl.f(cb2)
                    var callback2 = composerImpl.N()
                    if (dep2 || callback2 === y0.l_2.a) {
                        // The first ActionLambda argument differs per branch (16, 17, 19, 22, 24),
                        // while onClick is shared.
                        callback2 = ActionLambda(17, cb2)
                        composerImpl.h0(callback2)
                    }
                    composerImpl.q(false)

                    AppButtons.labelButton(
                        null,
                        text,
                        null,
                        callback2 as () -> Unit,
                        composer,
                        0, 5
                    )

                    // Closes the section opened by b0(), after the button has been emitted.
                    composerImpl.q(true)
                }
            }

            2 -> {
                if ((composerIndex and 3) == 2 && (composer as y0.p_2).D()) {
                    (composer as y0.p_2).R()
                } else {
                    val composerImpl = composer as y0.p_2
                    composerImpl.X(1714040191)

                    val cb = onClick

                    val dep = composerImpl.f(cb)
                    var callback = composerImpl.N()
                    if (dep || callback === y0.l_2.a) {
                        callback = ActionLambda(19, cb)
                        composerImpl.h0(callback)
                    }
                    composerImpl.q(false)

                    // This branch looks up no text and opens no b0() section. The callback goes
                    // first, with ButtonStyles.SECONDARY and fixed integer arguments.
                    w0.H1_2.c(
                        callback as () -> Unit, null, false, null, null, null, null, null, null,
                        ButtonStyles.SECONDARY,
                        composerImpl, 805306368, 510
                    )
                }
            }

            3 -> {
                if ((composerIndex and 3) == 2 && (composer as y0.p_2).D()) {
                    (composer as y0.p_2).R()
                } else {
                    val base = androidx.compose.foundation.layout.c_2.g(K0.o_2.a, 1.0f)

                    // The heightPixels and density reads do not feed any call in this branch.
                    val ctx = AppUtilsKt.appContext
                    val heightPixels = ctx.resources.displayMetrics.heightPixels

                    val ctx2 = AppUtilsKt.appContext
                    val density = ctx2.resources.displayMetrics.density

                    // Here 113.33 goes through AppUtilsKt.heightDp as in branch 1, and there is no
                    // a_2.n wrapper.
                    val sized = androidx.compose.foundation.layout.c_2.i(base, AppUtilsKt.heightDp(113.33))

                    val boxPolicy = e0.n_2.e(K0.b_2.e, false)
                    val composerImpl = composer as y0.p_2
                    val hashB = composerImpl.P
                    val table = composerImpl.m()
                    val combined = K0.a_2.d(sized, composer)

                    val factory = i1.j_2.b

                    composerImpl.b0()
                    if (composerImpl.O) composerImpl.l(factory) else composerImpl.k0()

                    y0.d_2.K(boxPolicy, i1.j_2.f, composer)
                    y0.d_2.K(table, i1.j_2.e, composer)

                    val updater = i1.j_2.i
                    if (composerImpl.O || composerImpl.N() != hashB) {
                        V.w_2.x(hashB, composerImpl, hashB, updater)
                    }

                    y0.d_2.K(combined, i1.j_2.c, composer)

                    val text = Strings.get(composer, 2131821198)

                    composerImpl.X(-1317060465)

                    val cb2 = onClick

                    val dep2 = composerImpl.f(cb2)
                    var callback2 = composerImpl.N()
                    if (dep2 || callback2 === y0.l_2.a) {
                        callback2 = ActionLambda(22, cb2)
                        composerImpl.h0(callback2)
                    }
                    composerImpl.q(false)

                    AppButtons.labelButton(
                        null,
                        text,
                        null,
                        callback2 as () -> Unit,
                        composer,
                        0, 5
                    )

                    composerImpl.q(true)
                }
            }

            4 -> {
                if ((composerIndex and 3) == 2 && (composer as y0.p_2).D()) {
                    (composer as y0.p_2).R()
                } else {
                    val base = androidx.compose.foundation.layout.c_2.g(K0.o_2.a, 1.0f)
                    // Builds a fixed-height modifier without reading display metrics.
                    val sized = androidx.compose.foundation.layout.c_2.i(base, 113.33f)

                    val boxPolicy = e0.n_2.e(K0.b_2.e, false)

                    val composerImpl = composer as y0.p_2
                    val hashC = composerImpl.P
                    val table = composerImpl.m()
                    val combined = K0.a_2.d(sized, composer)

                    val factory = i1.j_2.b

                    composerImpl.b0()
                    if (composerImpl.O) composerImpl.l(factory) else composerImpl.k0()

                    y0.d_2.K(boxPolicy, i1.j_2.f, composer)
                    y0.d_2.K(table, i1.j_2.e, composer)

                    val updater = i1.j_2.i
                    if (composerImpl.O || composerImpl.N() != hashC) {
                        V.w_2.x(hashC, composerImpl, hashC, updater)
                    }

                    y0.d_2.K(combined, i1.j_2.c, composer)

                    // Locale.ROOT makes the uppercase result the same on every device locale. For
                    // example, an "i" always becomes "I", even under Turkish rules.
                    val text = Strings.get(composer, 2131821244).uppercase(Locale.ROOT)

                    composerImpl.X(795524937)

                    val cb3 = onClick

                    val dep3 = composerImpl.f(cb3)
                    var callback3 = composerImpl.N()
                    if (dep3 || callback3 === y0.l_2.a) {
                        callback3 = ActionLambda(24, cb3)
                        composerImpl.h0(callback3)
                    }
                    composerImpl.q(false)

                    AppButtons.labelButton(
                        null,
                        text,
                        null,
                        callback3 as () -> Unit,
                        composer,
                        0, 5
                    )

                    composerImpl.q(true)
                }
            }

            5 -> {
                if ((composerIndex and 3) == 2 && (composer as y0.p_2).D()) {
                    (composer as y0.p_2).R()
                } else {
                    val base = androidx.compose.foundation.layout.c_2.g(K0.o_2.a, 1.0f)
                    // Padding is added in two steps: a_2.n with widthDpInt(10), then a_2.p with
                    // heightDpInt(60) and mask 13.
                    val padded = androidx.compose.foundation.layout.a_2.n(base, AppUtilsKt.widthDpInt(10), 0.0f, 2)
                    val topPadded = androidx.compose.foundation.layout.a_2.p(
                        padded, 0.0f, AppUtilsKt.heightDpInt(60), 0.0f, 0.0f, 13
                    )

                    // This branch uses a row policy built from e0.i_2.a and K0.b_2.j, not the box
                    // policy of the other layout branches.
                    val rowPolicy = e0.c0_2.a(
                        e0.i_2.a,
                        K0.b_2.j,
                        composer,
                        0
                    )

                    val composerImpl = composer as y0.p_2
                    val hashD = composerImpl.P
                    val table = composerImpl.m()
                    val combined = K0.a_2.d(topPadded, composer)

                    val factory = i1.j_2.b

                    composerImpl.b0()
                    if (composerImpl.O) composerImpl.l(factory) else composerImpl.k0()

                    y0.d_2.K(rowPolicy, i1.j_2.f, composer)
                    y0.d_2.K(table, i1.j_2.e, composer)

                    val updater = i1.j_2.i
                    if (composerImpl.O || composerImpl.N() != hashD) {
                        V.w_2.x(hashD, composerImpl, hashD, updater)
                    }

                    y0.d_2.K(combined, i1.j_2.c, composer)

                    // sizeMod starts from K0.o_2.a, not from the row's modifier chain, so only the
                    // icon carries the size and the click.
                    val sizeMod = androidx.compose.foundation.layout.c_2.r(K0.o_2.a, AppUtilsKt.widthDpInt(25))

                    composerImpl.X(214922713)

                    val cb4 = onClick

                    val dep4 = composerImpl.f(cb4)
                    var callback4 = composerImpl.N()
                    if (dep4 || callback4 === y0.l_2.a) {
                        // This branch wraps onClick in EventDispatchAction(7), not ActionLambda.
                        callback4 = EventDispatchAction(7, cb4)
                        composerImpl.h0(callback4)
                    }
                    composerImpl.q(false)

                    // The click callback is attached to sizeMod here, so tapping the icon, not the
                    // text, invokes onClick.
                    val clickMod = androidx.compose.foundation.d_2.c(
                        sizeMod,
                        false,
                        null,
                        callback4 as () -> Unit,
                        7
                    )

                    val icon = x5.n_2.v(
                        2131231003,
                        composer,
                        0
                    )

                    val desc = Strings.get(composer, 2131820618)

                    // The same colors value serves as the icon tint and as the text style's first
                    // argument.
                    val colors = R0.t_2.e
                    val tint = colors

                    w0.T1_2.a(icon, desc, clickMod, tint, composer, 3072, 0)

                    // Identical e0.e0_2.b calls with 1.0f sit before and after the text, so the
                    // text is placed between two matching elements.
                    val f1 = e0.e0_2.b(K0.o_2.a, 1.0f)
                    e0.c_2.b(f1, composer)

                    val text = Strings.get(composer, 2131820978)

                    val typography = AppTypography.typography
                    // The size comes from AppUtilsKt.scaledSp(29), and the family from
                    // MenuConfigs.fontFamily.
                    val fontSize = AppUtilsKt.scaledSp(29)
                    val family = MenuConfigs.fontFamily
                    val weight = w1.y_2.m

                    val style = r1.P_2(
                        colors,
                        fontSize,
                        weight,
                        null,
                        family,
                        0L, 0, 0L, 16777176
                    )

                    // Only text and style are set; every other argument is left at null, 0 or
                    // false.
                    w0.H4.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65534)

                    val f2 = e0.e0_2.b(K0.o_2.a, 1.0f)
                    e0.c_2.b(f2, composer)

                    // Closes the row section opened by b0(), after the icon, the text and both
                    // e0.c_2.b calls.
                    composerImpl.q(true)
                }
            }

            else -> {
                if ((composerIndex and 3) == 2 && (composer as y0.p_2).D()) {
                    (composer as y0.p_2).R()
                } else {
                    val outerModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.c_2.i(
                            androidx.compose.foundation.layout.c_2.g(K0.o_2.a, 1.0f),
                            AppUtilsKt.heightDp(113.33)
                        ),
                        AppUtilsKt.widthDp(14.12),
                        0.0f,
                        2
                    )

                    val boxPolicy = e0.n_2.e(K0.b_2.e, false)
                    val composerImpl = composer as y0.p_2
                    val hashE = composerImpl.P
                    val table = composerImpl.m()
                    val combined = K0.a_2.d(outerModifier, composer)

                    val factory = i1.j_2.b

                    composerImpl.b0()
                    if (composerImpl.O) composerImpl.l(factory) else composerImpl.k0()

                    y0.d_2.K(boxPolicy, i1.j_2.f, composer)
                    y0.d_2.K(table, i1.j_2.e, composer)

                    val updater = i1.j_2.i
                    if (composerImpl.O || composerImpl.N() != hashE) {
                        V.w_2.x(hashE, composerImpl, hashE, updater)
                    }

                    y0.d_2.K(combined, i1.j_2.c, composer)

                    val text = Strings.get(composer, 2131821784)

                    composerImpl.X(1967754243)

                    val cb5 = onClick

                    val dep5 = composerImpl.f(cb5)
                    var callback5 = composerImpl.N()
                    if (dep5 || callback5 === y0.l_2.a) {
                        // Unlike the other box branches, this one wraps onClick in
                        // ClickAction(19), a different class from branch 2's ActionLambda(19).
                        callback5 = ClickAction(19, cb5)
                        composerImpl.h0(callback5)
                    }
                    composerImpl.q(false)

                    AppButtons.labelButton(
                        null,
                        text,
                        null,
                        callback5 as () -> Unit,
                        composer,
                        0, 5
                    )

                    composerImpl.q(true)
                }
            }
        }
    }
}
