/*
 * Builds a dialog body as a two-argument composable function: an outer box holding a bordered
 * column with a title, a labelled text field, a menu, action buttons and a submit button, plus a
 * close image placed in the box. The constructor callbacks feed the buttons and the close image,
 * `text` supplies the field's value, and `visibleState` decides whether the menu is emitted. Each
 * layout node is built with the same fixed sequence of calls on p, and each callback lambda is
 * stored through `h0` so it is not rebuilt on every call.
 */
package app.dispatch

import android.view.View
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.DialogWindowProvider
import K0.r_2
import R0.N_2
import R0.t_2
import V.w_2
import e0.u_2
import w0.F1_2
import w0.H4
import y0.Z0_2
import y0.c0_2
import y0.p_2
import app.callbacks.StateLambda
import app.callbacks.SubmitLambda
import app.ui.compose2.InvokeLambda
import app.util.ImageComponents
import buttons.Buttons
import components.Components
import home.TextChangeLambda
import ui.AppTypography
import ui.ColorPalette

class DialogContent(
    val modifier: r_2,
    val onDismiss: () -> Unit,
    val onClick: () -> Unit,
    val onSecondClick: () -> Unit,
    val onValueChange: (String) -> Unit,
    val menuState: F1_2,
    val text: Z0_2<Any?>,
    val visibleState: c0_2<Any?>,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(o1: Any?, o2: Any?): Any? {
        // o2 carries integer flags and only its two low bits are tested: with o2 = 6, 6 and 3
        // gives 2, so D() chooses between R() and the full body, while o2 = 7 gives 3 and always
        // runs the body.
        val composer = o1 as y0.m
        // Nothing changed: skip the whole group
        if (((o2 as Number).toInt() and 3) == 2 && (composer as p_2).D()) {
            composer.R()
        } else {
            val p = composer as p_2
            // The view from LocalView must have a DialogWindowProvider parent, else the cast
            // throws ClassCastException; setDimAmount(0.9f) dims what lies behind the dialog
            // window to 90 percent.
            val parent = (p.k(LocalView) as View).parent
            (parent as DialogWindowProvider).window.setDimAmount(0.9f)
            val companion = K0.o_2.a
            val boxModifier = androidx.compose.foundation.layout.c_2.z(companion, null, 3)
            // baseColor is reused for the outer background and two gradient stops, and shape is
            // reused for the box, the card and the field backgrounds.
            val baseColor = t_2.i
            val shape = N_2.a
            val boxBackground = androidx.compose.foundation.a_2.b(boxModifier, baseColor, shape)
            val alignment = K0.b_2.a
            val boxPolicy = e0.n_2.e(alignment, false)
            val boxHash = p.P
            val boxLocals = p.m()
            val boxMaterialized = K0.a_2.d(boxBackground, p)
            val nodeFactory = i1.j_2.b
            // Every node follows this order: b0, then l(nodeFactory) when O is true or k0
            // otherwise, then K for policy, locals, hash and modifier; each b0 is closed by a
            // later q(true), and each X by a q(false), so these pairs must stay matched when the
            // code changes.
            p.b0()
            if (p.O) {
                p.l(nodeFactory)
            } else {
                p.k0()
            }
            val setMeasurePolicy = i1.j_2.f
            y0.d_2.K(boxPolicy, setMeasurePolicy, p)
            val setLocals = i1.j_2.e
            y0.d_2.K(boxLocals, setLocals, p)
            val setHash = i1.j_2.i
            // The hash taken from P before b0 goes to w_2.x only on a first build (O true) or when
            // N no longer returns that same value.
            if (p.O || p.N() != boxHash) {
                w_2.x(boxHash, p, boxHash, setHash)
            }
            val setModifier = i1.j_2.c
            y0.d_2.K(boxMaterialized, setModifier, p)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val dialogColor = ColorPalette.dialogBackground
            // The caller's modifier is the base of the card, so the caller's sizing and placement
            // apply to the card and not to the dimmed outer box.
            val dialogBackground = androidx.compose.foundation.a_2.b(this.modifier, dialogColor, shape)
            // gradientStart appears once and baseColor twice, and the three colours go to
            // brushBorder as a 1f border around the card.
            val gradientColors = arrayOf(
                t_2(ColorPalette.gradientStart),
                t_2(baseColor),
                t_2(baseColor),
            )
            val bordered = Components.brushBorder(
                dialogBackground,
                1f,
                i9.e_2.e(listOf(*gradientColors), 0.0f, 0.0f, 14),
                shape,
            )
            val padding = 24f
            // The 24f padding is also used for the close image.
            val columnModifier = boxScope.a(androidx.compose.foundation.layout.a_2.l(bordered, padding), K0.b_2.b)
            val columnPolicy = u_2.a(e0.i_2.c, K0.b_2.n, p, 54)
            val columnHash = p.P
            val columnLocals = p.m()
            val columnMaterialized = K0.a_2.d(columnModifier, p)
            p.b0()
            if (p.O) {
                p.l(nodeFactory)
            } else {
                p.k0()
            }
            y0.d_2.K(columnPolicy, setMeasurePolicy, p)
            y0.d_2.K(columnLocals, setLocals, p)
            if (p.O || p.N() != columnHash) {
                w_2.x(columnHash, p, columnHash, setHash)
            }
            y0.d_2.K(columnMaterialized, setModifier, p)
            H4.b(
                z5.e_2.J(p, 2131821599), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                AppTypography.title(), p, 0, 0, 65534,
            )
            val spacing = 32f
            e0.c_2.b(androidx.compose.foundation.layout.c_2.i(companion, spacing), p)
            val rowModifier = androidx.compose.foundation.layout.c_2.g(companion, 1.0f)
            val rowPolicy = e0.c0_2.a(e0.i_2.a, K0.b_2.j, p, 6)
            val rowHash = p.P
            val rowLocals = p.m()
            val rowMaterialized = K0.a_2.d(rowModifier, p)
            p.b0()
            if (p.O) {
                p.l(nodeFactory)
            } else {
                p.k0()
            }
            y0.d_2.K(rowPolicy, setMeasurePolicy, p)
            y0.d_2.K(rowLocals, setLocals, p)
            if (p.O || p.N() != rowHash) {
                w_2.x(rowHash, p, rowHash, setHash)
            }
            y0.d_2.K(rowMaterialized, setModifier, p)
            val label = z5.e_2.J(p, 2131821215)
            val labelStyle = AppTypography.label()
            H4.b(
                label, null, 0L, 0L, null, null, null, 0L, null, C1.i_2(5), 0L, 0, false, 0, 0, null, labelStyle, p,
                0, 0, 65022,
            )
            p.q(true)
            e0.c_2.b(androidx.compose.foundation.layout.c_2.i(companion, 4f), p)
            val value = text.value as String
            val inputStyle = AppTypography.input()
            val inputModifier = androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.c_2.y(androidx.compose.foundation.layout.c_2.g(companion, 1.0f)),
                N_2.d(4281479730L),
                shape,
            )
            // The callback is built only when N returns the marker y0.l_2.a, and it is then passed
            // to h0. Any other value from N is used as is, so StateLambda(visibleState, 1) is
            // created once.
            p.X(-168007697)
            var toggleCallback = p.N()
            val emptyMarker = y0.l_2.a
            val shownState = visibleState
            if (toggleCallback === emptyMarker) {
                toggleCallback = StateLambda(shownState, 1)
                p.h0(toggleCallback)
            }
            val onFieldClick = toggleCallback as Function0<*>
            p.q(false)
            val clickableInput = androidx.compose.foundation.d_2.c(inputModifier, false, null, onFieldClick, 7)
            p.X(-168004092)
            var changeCallback = p.N()
            if (changeCallback === emptyMarker) {
                // Typed text goes to this cached TextChangeLambda(5), not to onValueChange, and
                // the field's value is read only from text.
                changeCallback = TextChangeLambda(5)
                p.h0(changeCallback)
            }
            val onTextChange = changeCallback as Function1<*, *>
            p.q(false)
            F.r_2.b(
                clickableInput, inputStyle, null, null, value, null, null, onTextChange, null, null, false, null, p,
                12582912, 6, 2924,
            )
            p.X(-168000943)
            // The menu is emitted only while visibleState.value is true, and its dismiss runs
            // StateLambda(visibleState, 2). The inner X group opens only in that branch, while the
            // outer X is closed at 183 either way.
            val expanded = shownState.value as Boolean
            val state = this.menuState
            if (expanded) {
                p.X(-167998756)
                var dismissCallback = p.N()
                if (dismissCallback === emptyMarker) {
                    dismissCallback = StateLambda(shownState, 2)
                    p.h0(dismissCallback)
                }
                val onMenuDismiss = dismissCallback as Function0<*>
                p.q(false)
                H1.u_2.b(
                    alignment, 0L, onMenuDismiss, null, G0.t_2.d(865013871, MenuContent(state, 0), p), p, 24966,
                )
            }
            p.q(false)
            e0.c_2.b(androidx.compose.foundation.layout.c_2.i(companion, spacing), p)
            // onClick and onSecondClick reach only ActionButtons.
            Components.ActionButtons(null, 0, this.onClick, onSecondClick, p, 0, 3)
            e0.c_2.b(androidx.compose.foundation.layout.c_2.i(companion, spacing), p)
            val buttonModifier = androidx.compose.foundation.layout.c_2.g(
                androidx.compose.foundation.layout.c_2.i(companion, 48f),
                1.0f,
            )
            val buttonText = z5.e_2.J(p, 2131821586)
            p.X(-167959555)
            val submit = this.onValueChange
            // The SubmitLambda is rebuilt when f flags onValueChange or menuState, or when N
            // returns the marker. Otherwise the stored one is kept, so it always pairs the current
            // callback with the current menuState.
            val submitChanged = p.f(submit) or p.f(state)
            var submitCallback = p.N()
            if (submitChanged || submitCallback === emptyMarker) {
                submitCallback = SubmitLambda(1, submit, state)
                p.h0(submitCallback)
            }
            val onSubmit = submitCallback as Function0<*>
            p.q(false)
            Buttons.PrimaryButton(
                buttonModifier, 0L, 0L, 0L, 0.0f, buttonText, false, null, true, false, false, null, onSubmit, p,
                100663302, 0, 3806,
            )
            p.q(true)
            // This comes after the column's q(true), so the close image is aligned within the box
            // through boxScope and b_2.c, then shifted by -14f and -10f.
            val closeModifier = androidx.compose.foundation.layout.a_2.i(
                boxScope.a(androidx.compose.foundation.layout.c_2.r(companion, padding), K0.b_2.c),
                -14f,
                -10f,
            )
            p.X(-963098498)
            val dismiss = this.onDismiss
            val dismissChanged = p.f(dismiss)
            var closeCallback = p.N()
            // onDismiss reaches only this close image, through InvokeLambda(dismiss, 1), which is
            // rebuilt whenever f flags a different dismiss.
            if (dismissChanged || closeCallback === emptyMarker) {
                closeCallback = InvokeLambda(dismiss, 1)
                p.h0(closeCallback)
            }
            val onClose = closeCallback as Function0<*>
            p.q(false)
            ImageComponents.ResourceImage(
                androidx.compose.foundation.d_2.c(closeModifier, false, null, onClose, 7), 2131231348, null, null, 0L,
                false, "close", 0, p, 1572864, 188,
            )
            p.q(true)
        }
        // The function always returns Unit, whichever branch ran.
        return Unit
    }
}
