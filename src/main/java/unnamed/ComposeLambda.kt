/*
 * Emits one of seven screen layouts from a single two-argument function object, picked by the
 * integer kind fixed at construction. The two captured values are cast inside the chosen branch,
 * so their runtime types must match that kind or the cast throws ClassCastException. Each branch
 * takes a composer and a changed value; when the low two bits of changed equal 2 and D() returns
 * true, it calls only R() and emits nothing. Otherwise it repeats one fixed call sequence for each
 * nested layout, builds click handlers from the captured callbacks and passes them to the text,
 * image and button emitters. Kinds 2, 3 and 4 also set a dim amount on the host view's parent
 * before drawing, and every branch returns Unit.
 */
package unnamed

import actions.IndexedCallback
import actions.PairedCallback
import android.content.Context
import android.view.View
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import animations.AnimationView
import buttons.Buttons
import callbacks.ArgsAction
import callbacks.StateAction
import components.CommonUi
import app.battle.challenge.ClickAction
import dialogs.DialogShapes
import dialogs.LayerSetup
import e0.c0_2
import e0.i_2
import e0.n_2
import e0.u_2
import e0.x_2
import effects.StateEffect
import errorscreen.ContextAction
import errorscreen.ErrorButtonContents
import H1.B_2
import H1.D_2
import handlers.IndexedAction
import i1.j_2
import java.util.Locale
import K0.o_2
import layers.LayerBlock
import R0.N_2
import R0.t_2
import r1.H_2
import r1.P_2
import scaling.Dimens
import state.ScreenState
import theme.AppColors
import theme.AppTextStyles
import visuals.Visuals
import w0.C0_2
import w0.F0_2
import w0.H1_2
import w0.H4
import w0.J4_2
import w0.L4_2
import w0.T1_2
import w0.T3_2
import w0.n0_2
import w1.y_2
import y0.L_2
import y0.l_2
import y0.m
import y0.p_2

/**
 * Composable content lambdas; [kind] selects which content is emitted.
 */
class ComposeLambda(
    @JvmField val kind: Int,
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?
) : (Any?, Any?) -> Any? {

    /**
     * Builds a kind 3 instance. firstCapture is the button callback later wrapped in ClickAction,
     * and secondCapture is the reward type string that is compared with "GEMS".
     */
    constructor(firstCapture: () -> Unit, secondCapture: String, style: P_2) : this(3, firstCapture, secondCapture)

    /**
     * Builds a kind 5 instance. The callback comes first and the ScreenState second, which is the
     * reverse of the primary constructor, but each is stored in the field of its own name.
     * renderContent therefore reads the state from firstCapture and the callback from
     * secondCapture.
     */
    constructor(secondCapture: (Any?) -> Unit, firstCapture: ScreenState) : this(5, firstCapture, secondCapture)

    /**
     * Draws the kind 5 layout: one elevated layout holding the top and bottom sections of the
     * ScreenState, followed by a StateEffect that is handed to L_2.e with Unit as key. Wrong
     * capture types throw ClassCastException at the casts.
     */
    private fun renderContent(composerArg: Any?, changed: Any?): Any {
        val composer = composerArg as m
        // Guard example: changed = 6 gives 6 and 3 = 2, so D() decides whether only R() runs.
        // changed = 1 or 0 gives 1 or 0, so the layout is always drawn.
        if (((changed as Number).toInt() and 3) == 2 && (composer as p_2).D()) {
            composer.R()
        } else {
            // Root modifier: a base from c_2.e with fraction 1.0, passed through r5.a_2.G together
            // with r5.a_2.B(composer), then wrapped by CommonUi.elevated with 8f and the N_2.a
            // shape.
            val rootModifier = CommonUi.elevated(
                r5.a_2.G(androidx.compose.foundation.layout.c_2.e(o_2.a, 1.0f), r5.a_2.B(composer)),
                8f,
                N_2.a
            )
            // u_2.a builds every column policy in this class. Here it uses i_2.c, K0.b_2.m and
            // flag 6.
            val columnPolicy = u_2.a(i_2.c, K0.b_2.m, composer, 6)
            val composerImpl = composer as p_2
            // P is read before b0 and later compared with N(). V.w_2.x runs only when O is true or
            // N() no longer equals this captured value, so it must be taken before the sequence
            // starts.
            val columnHash = composerImpl.P
            val columnLocals = composerImpl.m()
            val columnModifier = K0.a_2.d(rootModifier, composer)
            val nodeFactory = j_2.b
            // Fixed sequence repeated for every nested layout: b0, then l with the j_2.b factory
            // when O is true or k0 otherwise, then the policy, locals and modifier stored with
            // j_2.f, j_2.e and j_2.c. In each branch the number of q(true) calls that follow
            // equals the number of these openings.
            composerImpl.b0()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.k0()
            }
            y0.d_2.K(columnPolicy, j_2.f, composer)
            y0.d_2.K(columnLocals, j_2.e, composer)
            val setHash = j_2.i
            if (composerImpl.O || composerImpl.N() != columnHash) {
                V.w_2.x(columnHash, composerImpl, columnHash, setHash)
            }
            y0.d_2.K(columnModifier, j_2.c, composer)
            // Both sections receive the same ScreenState and 0. topSection is called before
            // bottomSection, which fixes their order inside the elevated layout.
            val screenState = firstCapture as ScreenState
            CommonUi.topSection(screenState, composer, 0)
            CommonUi.bottomSection(screenState, composer, 0)
            // This is the single q(true) for the one layout opened above. The keyed block for the
            // effect starts after it.
            composerImpl.q(true)
            val effectKey = Unit
            composerImpl.X(-443024284)
            val onStateChange = secondCapture as (Any?) -> Unit
            // f is applied to both the callback and the state, and the two results are combined
            // with a non-short-circuit or, so both calls always run. If either is true, a new
            // StateEffect is built; otherwise the value returned by N() is used as it stands.
            val effectChanged = composerImpl.f(onStateChange) or composerImpl.f(screenState)
            var effect = composerImpl.N()
            // If N() returns l_2.a, a StateEffect is built even when both f results were false.
            // Any newly built effect is passed to h0.
            if (effectChanged || effect == l_2.a) {
                effect = StateEffect(onStateChange, screenState, null)
                composerImpl.h0(effect)
            }
            val effectBlock = effect as Function2<Any?, Any?, Any?>
            composerImpl.q(false)
            // The key passed to L_2.e is always Unit. Only the effect block chosen above can
            // differ between passes.
            L_2.e(effectKey, effectBlock, composer)
        }
        return Unit
    }

    /**
     * Dispatches on kind. Values 0 to 5 have their own branches; any other value, such as 6 or -1,
     * falls through to the error-details layout. The shared alignment, shape, marker and
     * base-modifier objects are read once here so every branch uses the same instances.
     */
    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        val centerAlignment = K0.b_2.e
        val topStartAlignment = K0.b_2.a
        val emptyValue = l_2.a
        val rectangleShape = N_2.a
        val horizontalCenter = K0.b_2.n
        val baseModifier = o_2.a
        return when (kind) {
            // Kind 0: a single H1_2.c button whose content is DialogButtonContents.content. Its
            // handler is a PairedCallback over firstCapture and secondCapture.
            0 -> {
                val composer = composerArg as m
                if (((changed as Number).toInt() and 3) == 2 && (composer as p_2).D()) {
                    composer.R()
                } else {
                    val composerImpl = composer as p_2
                    composerImpl.X(1714032951)
                    val onDismiss = firstCapture as () -> Unit
                    // Each callback goes through f separately and the results are joined with or,
                    // which evaluates both. A true result from either, or N() returning the l_2.a
                    // marker, builds a new PairedCallback. Otherwise the earlier value from N() is
                    // used.
                    val dismissChanged = composerImpl.f(onDismiss)
                    val onResult = secondCapture as (Any?) -> Unit
                    val callbacksChanged = dismissChanged or composerImpl.f(onResult)
                    var onClick = composerImpl.N()
                    if (callbacksChanged || onClick == emptyValue) {
                        onClick = PairedCallback(onDismiss, onResult)
                        composerImpl.h0(onClick)
                    }
                    val clickHandler = onClick as () -> Unit
                    composerImpl.q(false)
                    // Only the handler, the content and the composer are supplied. Every other
                    // positional argument is null or false, followed by the trailing 805306368 and
                    // 510.
                    H1_2.c(
                        clickHandler, null, false, null, null, null, null, null, null,
                        DialogButtonContents.content, composerImpl, 805306368, 510
                    )
                }
                Unit
            }

            // Kind 1: calls firstCapture, a three-argument function, with the list from
            // secondCapture, the composer and 0. No layout is opened here, so whatever is drawn
            // comes from that function.
            1 -> {
                val composer = composerArg as m
                if (((changed as Number).toInt() and 3) == 2 && (composer as p_2).D()) {
                    composer.R()
                } else {
                    // secondCapture must be a java.util.ArrayList instance. Another List
                    // implementation, such as the one returned by listOf, fails this cast with
                    // ClassCastException.
                    val items = secondCapture as ArrayList<*>
                    (firstCapture as Function3<Any?, Any?, Any?, Any?>).invoke(items, composer, 0)
                }
                Unit
            }

            // Kind 2: a dimmed full-screen box holding a column. The column contains a spacer, a
            // card with title, body and a text button driven by secondCapture, and then a chip
            // driven by firstCapture that holds an icon and a label.
            2 -> {
                val composer = composerArg as m
                if (((changed as Number).toInt() and 3) == 2 && (composer as p_2).D()) {
                    composer.R()
                } else {
                    val localView = AndroidCompositionLocals_androidKt.f
                    val composerImpl = composer as p_2
                    // The parent of the view returned by k must be both a D_2 and a B_2, or the
                    // casts throw. setDimAmount(0.85f) is then called on its i on every pass that
                    // reaches this branch, not only the first.
                    val parent = (composerImpl.k(localView) as View).parent
                    ((parent as D_2) as B_2).i.setDimAmount(0.85f)
                    // Outer box: full size from c_2.e, filled with t_2.i over the rectangle shape,
                    // and laid out with topStartAlignment.
                    val backgroundModifier = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f),
                        t_2.i,
                        rectangleShape
                    )
                    val outerPolicy = n_2.e(topStartAlignment, false)
                    val outerHash = composerImpl.P
                    val outerLocals = composerImpl.m()
                    val outerModifier = K0.a_2.d(backgroundModifier, composerImpl)
                    val nodeFactory = j_2.b
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.k0()
                    }
                    val setMeasurePolicy = j_2.f
                    y0.d_2.K(outerPolicy, setMeasurePolicy, composerImpl)
                    val setLocals = j_2.e
                    y0.d_2.K(outerLocals, setLocals, composerImpl)
                    val setHash = j_2.i
                    if (composerImpl.O || composerImpl.N() != outerHash) {
                        V.w_2.x(outerHash, composerImpl, outerHash, setHash)
                    }
                    val setModifier = j_2.c
                    y0.d_2.K(outerModifier, setModifier, composerImpl)
                    // The column fills the width with fraction 1.0 and uses verticalTop and
                    // horizontalCenter with flag 48. The card below reuses both values.
                    val columnBase = androidx.compose.foundation.layout.c_2.g(baseModifier, 1.0f)
                    val verticalTop = i_2.c
                    val columnPolicy = u_2.a(verticalTop, horizontalCenter, composerImpl, 48)
                    val columnHash = composerImpl.P
                    val columnLocals = composerImpl.m()
                    val columnModifier = K0.a_2.d(columnBase, composerImpl)
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.k0()
                    }
                    y0.d_2.K(columnPolicy, setMeasurePolicy, composerImpl)
                    y0.d_2.K(columnLocals, setLocals, composerImpl)
                    if (composerImpl.O || composerImpl.N() != columnHash) {
                        V.w_2.x(columnHash, composerImpl, columnHash, setHash)
                    }
                    y0.d_2.K(columnModifier, setModifier, composerImpl)
                    // A Dimens.heightDp(130) spacer sits above the inner box, inside the column.
                    e0.c_2.b(androidx.compose.foundation.layout.c_2.i(baseModifier, Dimens.heightDp(130)), composerImpl)
                    // The inner box holds only the card. Its q(true) comes right after the card's.
                    val innerPolicy = n_2.e(topStartAlignment, false)
                    val innerHash = composerImpl.P
                    val innerLocals = composerImpl.m()
                    val innerModifier = K0.a_2.d(baseModifier, composerImpl)
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.k0()
                    }
                    y0.d_2.K(innerPolicy, setMeasurePolicy, composerImpl)
                    y0.d_2.K(innerLocals, setLocals, composerImpl)
                    if (composerImpl.O || composerImpl.N() != innerHash) {
                        V.w_2.x(innerHash, composerImpl, innerHash, setHash)
                    }
                    y0.d_2.K(innerModifier, setModifier, composerImpl)
                    // Card modifier, from inside out: c_2.y on the base, then an
                    // AppColors.dialogBackground fill over the rectangle shape, then a_2.l with
                    // Dimens.widthDp(32) as the outermost wrapper.
                    val cardBase = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.c_2.y(baseModifier),
                            AppColors.dialogBackground,
                            rectangleShape
                        ),
                        Dimens.widthDp(32)
                    )
                    val cardPolicy = u_2.a(verticalTop, horizontalCenter, composerImpl, 48)
                    val cardHash = composerImpl.P
                    val cardLocals = composerImpl.m()
                    val cardModifier = K0.a_2.d(cardBase, composerImpl)
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.k0()
                    }
                    y0.d_2.K(cardPolicy, setMeasurePolicy, composerImpl)
                    y0.d_2.K(cardLocals, setLocals, composerImpl)
                    if (composerImpl.O || composerImpl.N() != cardHash) {
                        V.w_2.x(cardHash, composerImpl, cardHash, setHash)
                    }
                    y0.d_2.K(cardModifier, setModifier, composerImpl)
                    // Title and body text come from z5.e_2.J with two fixed ids. Each is styled
                    // with P_2.a, which copies its base style with AppColors.dialogText and the
                    // same trailing 16777214.
                    val title = z5.e_2.J(composerImpl, 2131821535)
                    val titleStyle = AppTextStyles.dialogTitle()
                    val textColor = AppColors.dialogText
                    H4.b(
                        title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        P_2.a(titleStyle, textColor, 0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214),
                        composerImpl, 0, 0, 65534
                    )
                    // Spacers of Dimens.heightDp(16) and (32) separate the title, the body and the
                    // button inside the card.
                    e0.c_2.b(androidx.compose.foundation.layout.c_2.i(baseModifier, Dimens.heightDp(16)), composerImpl)
                    H4.b(
                        z5.e_2.J(composerImpl, 2131821534), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null,
                        P_2.a(AppTextStyles.body(), textColor, 0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214),
                        composerImpl, 0, 0, 65534
                    )
                    e0.c_2.b(androidx.compose.foundation.layout.c_2.i(baseModifier, Dimens.heightDp(32)), composerImpl)
                    // Button width: c_2.g with 1.0f, then c_2.y, then a_2.l with
                    // Dimens.widthDp(16).
                    val buttonModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.c_2.y(androidx.compose.foundation.layout.c_2.g(baseModifier, 1.0f)),
                        Dimens.widthDp(16)
                    )
                    val accent = AppColors.accent
                    val buttonLabel = z5.e_2.J(composerImpl, 2131820650)
                    // The button handler wraps secondCapture in IndexedCallback with index 21, and
                    // the chip below wraps firstCapture with index 22. Swapping the captures
                    // therefore swaps which control runs which callback.
                    composerImpl.X(1604079682)
                    val onButtonClick = secondCapture as () -> Unit
                    val buttonActionChanged = composerImpl.f(onButtonClick)
                    var buttonAction = composerImpl.N()
                    if (buttonActionChanged || buttonAction == emptyValue) {
                        // A new IndexedCallback is built only when f on the callback is true or
                        // N() returns l_2.a. Otherwise the earlier value returned by N() becomes
                        // the handler.
                        buttonAction = IndexedCallback(onButtonClick, 21)
                        composerImpl.h0(buttonAction)
                    }
                    val buttonHandler = buttonAction as () -> Unit
                    composerImpl.q(false)
                    Buttons.primaryButton(
                        buttonModifier, 0L, 0L, accent, 0.0f, buttonLabel, false, null, false, false, false, null,
                        buttonHandler, composerImpl, 3072, 0, 4054
                    )
                    // These two q(true) calls match the card and the inner box, innermost first.
                    // The spacer and chip that follow belong to the column again.
                    composerImpl.q(true)
                    composerImpl.q(true)
                    e0.c_2.b(androidx.compose.foundation.layout.c_2.i(baseModifier, Dimens.heightDp(16)), composerImpl)
                    // Chip size is Dimens.widthDpPrecise(77.646) by Dimens.widthDpPrecise(26.506),
                    // so both sides come from the width helper. Q9.c_2.o applies an m0.f_2.b shape
                    // of Dimens.widthDpPrecise(27.41). The background layer inside uses the same
                    // 27.41 value, so change both together.
                    val chipBase = Q9.c_2.o(
                        androidx.compose.foundation.layout.c_2.i(
                            androidx.compose.foundation.layout.c_2.v(baseModifier, Dimens.widthDpPrecise(77.646)),
                            Dimens.widthDpPrecise(26.506)
                        ),
                        m0.f_2.b(Dimens.widthDpPrecise(27.41))
                    )
                    composerImpl.X(535987822)
                    val onChipClick = firstCapture as () -> Unit
                    val chipActionChanged = composerImpl.f(onChipClick)
                    var chipAction = composerImpl.N()
                    if (chipActionChanged || chipAction == emptyValue) {
                        chipAction = IndexedCallback(onChipClick, 22)
                        composerImpl.h0(chipAction)
                    }
                    val chipHandler = chipAction as () -> Unit
                    composerImpl.q(false)
                    // chipHandler is passed to d_2.c together with the shaped chip base, false,
                    // null and 7. The chip's layout then uses centerAlignment.
                    val clickableChip = androidx.compose.foundation.d_2.c(chipBase, false, null, chipHandler, 7)
                    val chipPolicy = n_2.e(centerAlignment, false)
                    val chipHash = composerImpl.P
                    val chipLocals = composerImpl.m()
                    val chipModifier = K0.a_2.d(clickableChip, composerImpl)
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.k0()
                    }
                    y0.d_2.K(chipPolicy, setMeasurePolicy, composerImpl)
                    y0.d_2.K(chipLocals, setLocals, composerImpl)
                    if (composerImpl.O || composerImpl.N() != chipHash) {
                        V.w_2.x(chipHash, composerImpl, chipHash, setHash)
                    }
                    y0.d_2.K(chipModifier, setModifier, composerImpl)
                    // Full-size layer inside the chip: CommonUi.elevated with Dimens.widthDp(10),
                    // filled with t_2.c(AppColors.badgeTint, 0.2f), and shaped with the same 27.41
                    // value as the chip.
                    n_2.a(
                        Q9.c_2.o(
                            androidx.compose.foundation.a_2.b(
                                CommonUi.elevated(
                                    androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f),
                                    Dimens.widthDp(10),
                                    rectangleShape
                                ),
                                t_2.c(AppColors.badgeTint, 0.2f),
                                rectangleShape
                            ),
                            m0.f_2.b(Dimens.widthDpPrecise(27.41))
                        ),
                        composerImpl,
                        0
                    )
                    // The row uses i_2.a with the K0.b_2.k alignment and flag 48. Unlike the other
                    // layouts, its modifier goes through T3_2.a together with setModifier, and the
                    // result becomes the icon's modifier.
                    val verticalCenter = K0.b_2.k
                    val rowPolicy = c0_2.a(i_2.a, verticalCenter, composerImpl, 48)
                    val rowHash = composerImpl.P
                    val rowLocals = composerImpl.m()
                    val rowModifier = K0.a_2.d(baseModifier, composerImpl)
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.k0()
                    }
                    y0.d_2.K(rowPolicy, setMeasurePolicy, composerImpl)
                    y0.d_2.K(rowLocals, setLocals, composerImpl)
                    if (composerImpl.O || composerImpl.N() != rowHash) {
                        V.w_2.x(rowHash, composerImpl, rowHash, setHash)
                    }
                    val iconModifier = T3_2.a(composerImpl, rowModifier, setModifier, 12, baseModifier)
                    // The icon takes an id-based image from x5.n_2.v, a description from z5.e_2.J,
                    // and R0.l_2 built from accent and 5. A fixed 5f spacer from c_2.v separates
                    // it from the AppTextStyles.label() text.
                    Visuals.image(
                        x5.n_2.v(2131231122, composerImpl, 0), z5.e_2.J(composerImpl, 2131820660), iconModifier,
                        null, null, 0.0f, R0.l_2(accent, 5, R0.m.a.a(accent, 5)), composerImpl, 1572864, 56
                    )
                    e0.c_2.b(androidx.compose.foundation.layout.c_2.v(baseModifier, 5f), composerImpl)
                    H4.b(
                        z5.e_2.J(composerImpl, 2131820810), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, AppTextStyles.label(), composerImpl, 0, 0, 65534
                    )
                    // Ends the branch with four true flags. The layouts opened here and not yet
                    // followed by q(true) are exactly four: the outer box, the column, the chip
                    // box and the row.
                    kotlin.reflect.jvm.internal.impl.serialization.deserialization.a_2.C(composerImpl, true, true, true, true)
                }
                Unit
            }

            // Kind 3: a 0.69-dimmed transparent full-screen box holding a centered column. The
            // column shows an animation box while a Boolean state stays true, a reward icon row, a
            // headline, and a styled button that runs firstCapture through ClickAction.
            3 -> {
                val composer = composerArg as m
                if (((changed as Number).toInt() and 3) == 2 && (composer as p_2).D()) {
                    composer.R()
                } else {
                    val localView = AndroidCompositionLocals_androidKt.f
                    val composerImpl = composer as p_2
                    val parent = (composerImpl.k(localView) as View).parent
                    ((parent as D_2) as B_2).i.setDimAmount(0.69f)
                    val fullSize = androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f)
                    val transparent = t_2.i
                    val backgroundModifier = androidx.compose.foundation.a_2.b(fullSize, transparent, rectangleShape)
                    val outerPolicy = n_2.e(topStartAlignment, false)
                    val outerHash = composerImpl.P
                    val outerLocals = composerImpl.m()
                    val outerModifier = K0.a_2.d(backgroundModifier, composerImpl)
                    val nodeFactory = j_2.b
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.k0()
                    }
                    val setMeasurePolicy = j_2.f
                    y0.d_2.K(outerPolicy, setMeasurePolicy, composerImpl)
                    val setLocals = j_2.e
                    y0.d_2.K(outerLocals, setLocals, composerImpl)
                    val setHash = j_2.i
                    if (composerImpl.O || composerImpl.N() != outerHash) {
                        V.w_2.x(outerHash, composerImpl, outerHash, setHash)
                    }
                    val setModifier = j_2.c
                    y0.d_2.K(outerModifier, setModifier, composerImpl)
                    // The column gets its own full-size transparent fill and uses i_2.c,
                    // horizontalCenter and flag 54.
                    val columnBase = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f),
                        transparent,
                        rectangleShape
                    )
                    val columnPolicy = u_2.a(i_2.c, horizontalCenter, composerImpl, 54)
                    val columnHash = composerImpl.P
                    val columnLocals = composerImpl.m()
                    val columnModifier = K0.a_2.d(columnBase, composerImpl)
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.k0()
                    }
                    y0.d_2.K(columnPolicy, setMeasurePolicy, composerImpl)
                    y0.d_2.K(columnLocals, setLocals, composerImpl)
                    if (composerImpl.O || composerImpl.N() != columnHash) {
                        V.w_2.x(columnHash, composerImpl, columnHash, setHash)
                    }
                    y0.d_2.K(columnModifier, setModifier, composerImpl)
                    // The Boolean state is created with TRUE only when N() returns l_2.a. Later
                    // passes use the object N() returns, and both finish actions below receive
                    // that same object.
                    composerImpl.X(-586712467)
                    var rememberedVisibility = composerImpl.N()
                    if (rememberedVisibility == emptyValue) {
                        rememberedVisibility = y0.d_2.C(java.lang.Boolean.TRUE)
                        composerImpl.h0(rememberedVisibility)
                    }
                    val animationVisible = rememberedVisibility as y0.c0_2<Any?>
                    composerImpl.q(false)
                    // Animation box: full width from c_2.g with 1.0f, then c_2.c with 0.5f and a
                    // transparent fill. It comes before the reward row in the column.
                    val animationBase = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.c(
                            androidx.compose.foundation.layout.c_2.g(baseModifier, 1.0f),
                            0.5f
                        ),
                        transparent,
                        rectangleShape
                    )
                    val animationPolicy = n_2.e(topStartAlignment, false)
                    val animationHash = composerImpl.P
                    val animationLocals = composerImpl.m()
                    val animationModifier = K0.a_2.d(animationBase, composerImpl)
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.k0()
                    }
                    y0.d_2.K(animationPolicy, setMeasurePolicy, composerImpl)
                    y0.d_2.K(animationLocals, setLocals, composerImpl)
                    if (composerImpl.O || composerImpl.N() != animationHash) {
                        V.w_2.x(animationHash, composerImpl, animationHash, setHash)
                    }
                    y0.d_2.K(animationModifier, setModifier, composerImpl)
                    // This keyed block wraps the whole visibility check. Its q(false) follows the
                    // branch whether or not an animation was emitted, so both outcomes leave the X
                    // and q calls paired.
                    composerImpl.X(-328498478)
                    val isVisible = animationVisible.value as Boolean
                    val rewardType = secondCapture as String
                    // When the state value is false, nothing is emitted inside the box. The match
                    // uses ==, so it is exact and case-sensitive: only "GEMS" selects
                    // Visuals.animation, and "gems" or any other string selects
                    // AnimationView.animation.
                    if (isVisible) {
                        if (rewardType == "GEMS") {
                            composerImpl.X(-1593470794)
                            // The GEMS animation is shifted by Dimens.widthDp(75) and
                            // Dimens.heightDp(-10) through a_2.i. It then gets a LayerBlock(29)
                            // block through graphics a_2.a.
                            val offsetModifier = androidx.compose.foundation.layout.a_2.i(
                                androidx.compose.foundation.a_2.b(
                                    androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f),
                                    transparent,
                                    rectangleShape
                                ),
                                Dimens.widthDp(75),
                                Dimens.heightDp(-10)
                            )
                            composerImpl.X(-328486556)
                            var layerBlock = composerImpl.N()
                            if (layerBlock == emptyValue) {
                                layerBlock = LayerBlock(29)
                                composerImpl.h0(layerBlock)
                            }
                            val layerFunction = layerBlock as (Any?) -> Unit
                            composerImpl.q(false)
                            val layeredModifier = androidx.compose.ui.graphics.a_2.a(offsetModifier, layerFunction)
                            composerImpl.X(-328478931)
                            // IndexedAction(20) is built only when N() returns l_2.a. The finish
                            // value comes from clearcut a_2.k with false and key -328478715, and
                            // StateAction(animationVisible, 5) is built only when that value is
                            // the marker. Neither check involves f, so neither action is rebuilt
                            // afterwards.
                            var startAction = composerImpl.N()
                            if (startAction == emptyValue) {
                                startAction = IndexedAction(20)
                                composerImpl.h0(startAction)
                            }
                            val onStart = startAction as () -> Unit
                            var finishAction = com.google.android.gms.internal.clearcut.a_2.k(composerImpl, false, -328478715)
                            if (finishAction == emptyValue) {
                                finishAction = StateAction(animationVisible, 5)
                                composerImpl.h0(finishAction)
                            }
                            val onFinish = finishAction as () -> Unit
                            composerImpl.q(false)
                            // Visuals.animation receives 1.5f and false with flag 27696. The other
                            // path passes 0.5f to AnimationView.animation with an extra trailing
                            // 4.
                            Visuals.animation(layeredModifier, 1.5f, false, onStart, onFinish, composerImpl, 27696)
                            composerImpl.q(false)
                        } else {
                            composerImpl.X(-1592740496)
                            val backgroundBase = androidx.compose.foundation.a_2.b(
                                androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f),
                                transparent,
                                rectangleShape
                            )
                            // Example: widthPixels 1080 at density 2.75 gives 392.73. Then 50 ×
                            // 392.73 / 393.02 ≈ 49.96, so the start padding is just under 50; a
                            // wider screen raises it in proportion.
                            val widthPixels = Dimens.appContext.resources.displayMetrics.widthPixels.toFloat()
                            // 50 dp horizontal padding, scaled to the screen width against a 393.02 dp design width
                            val paddedModifier = androidx.compose.foundation.layout.a_2.j(
                                backgroundBase,
                                (50 * (widthPixels / Dimens.appContext.resources.displayMetrics.density) / 393.01999).toFloat(),
                                0.0f,
                                2
                            )
                            composerImpl.X(-328463618)
                            var layerBlock = composerImpl.N()
                            if (layerBlock == emptyValue) {
                                // The non-GEMS path uses LayerSetup(0), IndexedAction(21) and
                                // StateAction(animationVisible, 6), against LayerBlock(29),
                                // IndexedAction(20) and StateAction(animationVisible, 5) on the
                                // GEMS path. Each value is built only when its read returns l_2.a.
                                layerBlock = LayerSetup(0)
                                composerImpl.h0(layerBlock)
                            }
                            val layerFunction = layerBlock as (Any?) -> Unit
                            composerImpl.q(false)
                            val layeredModifier = androidx.compose.ui.graphics.a_2.a(paddedModifier, layerFunction)
                            composerImpl.X(-328454195)
                            var startAction = composerImpl.N()
                            if (startAction == emptyValue) {
                                startAction = IndexedAction(21)
                                composerImpl.h0(startAction)
                            }
                            val onStart = startAction as () -> Unit
                            var finishAction = com.google.android.gms.internal.clearcut.a_2.k(composerImpl, false, -328453979)
                            if (finishAction == emptyValue) {
                                finishAction = StateAction(animationVisible, 6)
                                composerImpl.h0(finishAction)
                            }
                            val onFinish = finishAction as () -> Unit
                            composerImpl.q(false)
                            AnimationView.animation(layeredModifier, 0.5f, false, onStart, onFinish, composerImpl, 27696, 4)
                            composerImpl.q(false)
                        }
                    }
                    composerImpl.q(false)
                    composerImpl.q(true)
                    // Reward row: c_2.z with null and 3 on the base, arrangement i_2.e, alignment
                    // K0.b_2.k and flag 54.
                    val rowBase = androidx.compose.foundation.layout.c_2.z(baseModifier, null, 3)
                    val rowPolicy = c0_2.a(i_2.e, K0.b_2.k, composerImpl, 54)
                    val rowHash = composerImpl.P
                    val rowLocals = composerImpl.m()
                    val rowModifier = K0.a_2.d(rowBase, composerImpl)
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.k0()
                    }
                    y0.d_2.K(rowPolicy, setMeasurePolicy, composerImpl)
                    y0.d_2.K(rowLocals, setLocals, composerImpl)
                    if (composerImpl.O || composerImpl.N() != rowHash) {
                        V.w_2.x(rowHash, composerImpl, rowHash, setHash)
                    }
                    y0.d_2.K(rowModifier, setModifier, composerImpl)
                    // The icon id depends again on an exact "GEMS" match but not on the state
                    // value. The row therefore shows the same icon whether or not the animation is
                    // still emitted.
                    val rewardIcon = if (rewardType == "GEMS") {
                        composerImpl.X(-328438219)
                        x5.n_2.v(2131231244, composerImpl, 0)
                    } else {
                        composerImpl.X(-328436626)
                        x5.n_2.v(2131231014, composerImpl, 0)
                    }
                    composerImpl.q(false)
                    // T1_2.a receives the chosen icon value, two nulls, t_2.j and the flags 3120
                    // and 4.
                    T1_2.a(rewardIcon, null, null, t_2.j, composerImpl, 3120, 4)
                    composerImpl.X(-328429449)
                    composerImpl.q(false)
                    composerImpl.q(true)
                    // A Dimens.heightDp(60) spacer goes before the AppTextStyles.headline() text
                    // and a Dimens.heightDp(120) spacer after it. The button follows.
                    e0.c_2.b(androidx.compose.foundation.layout.c_2.i(baseModifier, Dimens.heightDp(60)), composerImpl)
                    H4.b(
                        z5.e_2.J(composerImpl, 2131821636), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, AppTextStyles.headline(), composerImpl, 0, 0, 65534
                    )
                    e0.c_2.b(androidx.compose.foundation.layout.c_2.i(baseModifier, Dimens.heightDp(120)), composerImpl)
                    // Button size: height Dimens.heightDpPrecise(34.25) and width
                    // Dimens.widthDpPrecise(248.75).
                    val buttonModifier = androidx.compose.foundation.layout.c_2.v(
                        androidx.compose.foundation.layout.c_2.i(baseModifier, Dimens.heightDpPrecise(34.25)),
                        Dimens.widthDpPrecise(248.75)
                    )
                    composerImpl.X(-586602144)
                    // The label is built with r1.d_2. g receives an H_2 made from
                    // AppColors.highlight and the b and f fields of AppTextStyles.body().a, and h
                    // then yields the finished label.
                    val labelBuilder = r1.d_2()
                    composerImpl.X(-586600709)
                    val styleIndex = labelBuilder.g(
                        H_2(
                            AppColors.highlight, AppTextStyles.body().a.b, null, null, null,
                            AppTextStyles.body().a.f, null, 0L, null, null, null, 0L, null, null, 65500
                        )
                    )
                    // The index returned by g is passed to e in finally, so e runs even when J or
                    // b throws.
                    try {
                        labelBuilder.b(z5.e_2.J(composerImpl, 2131820773))
                    } finally {
                        labelBuilder.e(styleIndex)
                    }
                    composerImpl.q(false)
                    val buttonLabel = labelBuilder.h()
                    composerImpl.q(false)
                    val buttonColor = AppColors.primaryButton
                    val buttonShape = DialogShapes.button
                    composerImpl.X(-586605432)
                    // firstCapture becomes the handler through ClickAction with index 1. A new one
                    // is built when f on it is true or N() returns l_2.a.
                    val onButtonClick = firstCapture as () -> Unit
                    val buttonActionChanged = composerImpl.f(onButtonClick)
                    var buttonAction = composerImpl.N()
                    if (buttonActionChanged || buttonAction == emptyValue) {
                        buttonAction = ClickAction(onButtonClick, 1)
                        composerImpl.h0(buttonAction)
                    }
                    val buttonHandler = buttonAction as () -> Unit
                    composerImpl.q(false)
                    // buttonColor is passed in both colour slots around 0L, together with the
                    // DialogShapes.button shape and the built label.
                    Buttons.primaryButton(
                        buttonModifier, buttonColor, 0L, buttonColor, 0.0f, buttonLabel, null, null, false, false,
                        false, buttonShape, buttonHandler, composerImpl, 3120, 48, 2004
                    )
                    // These last two q(true) calls match the column and the outer box. With the
                    // animation box and reward row matched earlier, all four openings of this
                    // branch are paired.
                    composerImpl.q(true)
                    composerImpl.q(true)
                }
                Unit
            }

            // Kind 4: a 0.85-dimmed box holding a card with bordered edges, an uppercase title and
            // an uppercase message, plus an image. For example, if Dimens.heightDp returned its
            // argument unchanged, the box would be 180 + 90 = 270 tall.
            4 -> {
                val composer = composerArg as m
                if (((changed as Number).toInt() and 3) == 2 && (composer as p_2).D()) {
                    composer.R()
                } else {
                    val localView = AndroidCompositionLocals_androidKt.f
                    val composerImpl = composer as p_2
                    val parent = (composerImpl.k(localView) as View).parent
                    ((parent as D_2) as B_2).i.setDimAmount(0.85f)
                    val fullWidth = androidx.compose.foundation.layout.c_2.g(baseModifier, 1.0f)
                    val imageOverhang = Dimens.heightDp(90)
                    val backgroundModifier = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.i(fullWidth, Dimens.heightDp(180) + imageOverhang),
                        t_2.i,
                        rectangleShape
                    )
                    // The outer box uses centerAlignment, not the topStartAlignment used by kinds
                    // 2 and 3.
                    val outerPolicy = n_2.e(centerAlignment, false)
                    val outerHash = composerImpl.P
                    val outerLocals = composerImpl.m()
                    val outerModifier = K0.a_2.d(backgroundModifier, composerImpl)
                    val nodeFactory = j_2.b
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.k0()
                    }
                    val setMeasurePolicy = j_2.f
                    y0.d_2.K(outerPolicy, setMeasurePolicy, composerImpl)
                    val setLocals = j_2.e
                    y0.d_2.K(outerLocals, setLocals, composerImpl)
                    val setHash = j_2.i
                    if (composerImpl.O || composerImpl.N() != outerHash) {
                        V.w_2.x(outerHash, composerImpl, outerHash, setHash)
                    }
                    val setModifier = j_2.c
                    y0.d_2.K(outerModifier, setModifier, composerImpl)
                    // The card and the image are both passed through boxScope.a on the outer box,
                    // the card with K0.b_2.h and the image with centerAlignment. The card's
                    // q(true) comes before the image, so the image is the card's sibling inside
                    // the box.
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    // Card modifier: full width, then c_2.y, then b.a_2.h with 1f,
                    // AppColors.border and the rectangle shape, then a_2.l with
                    // Dimens.widthDp(32).
                    val cardBase = androidx.compose.foundation.layout.a_2.l(
                        b.a_2.h(
                            boxScope.a(
                                androidx.compose.foundation.layout.c_2.y(
                                    androidx.compose.foundation.layout.c_2.g(baseModifier, 1.0f)
                                ),
                                K0.b_2.h
                            ),
                            1f,
                            AppColors.border,
                            rectangleShape
                        ),
                        Dimens.widthDp(32)
                    )
                    val cardPolicy = u_2.a(i_2.c, horizontalCenter, composerImpl, 48)
                    val cardHash = composerImpl.P
                    val cardLocals = composerImpl.m()
                    val cardModifier = K0.a_2.d(cardBase, composerImpl)
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.k0()
                    }
                    y0.d_2.K(cardPolicy, setMeasurePolicy, composerImpl)
                    y0.d_2.K(cardLocals, setLocals, composerImpl)
                    if (composerImpl.O || composerImpl.N() != cardHash) {
                        V.w_2.x(cardHash, composerImpl, cardHash, setHash)
                    }
                    y0.d_2.K(cardModifier, setModifier, composerImpl)
                    // Locale.ROOT makes the uppercasing independent of the device locale. For
                    // example, "title" becomes "TITLE" even under a Turkish locale, where the
                    // locale rules would produce a dotted capital I.
                    val locale = Locale.ROOT
                    val title = (firstCapture as String).uppercase(locale)
                    val titleStyle = AppTextStyles.title()
                    // Both texts pass C1.i_2(3) in the same slot and end with 65022. The calls
                    // that leave that slot null end with 65534 instead.
                    H4.b(
                        title, null, 0L, 0L, null, null, null, 0L, null, C1.i_2(3), 0L, 0, false, 0, 0, null,
                        titleStyle, composerImpl, 0, 0, 65022
                    )
                    e0.c_2.b(androidx.compose.foundation.layout.c_2.i(baseModifier, Dimens.heightDp(16)), composerImpl)
                    val message = (secondCapture as String).uppercase(locale)
                    val messageStyle = AppTextStyles.body()
                    H4.b(
                        message, null, 0L, 0L, null, null, null, 0L, null, C1.i_2(3), 0L, 0, false, 0, 0, null,
                        messageStyle, composerImpl, 0, 0, 65022
                    )
                    // This q(true) matches the card. The image that follows is emitted inside the
                    // outer box only.
                    composerImpl.q(true)
                    // Image id 2131231555, width Dimens.widthDp(90), moved by -Dimens.heightDp(54)
                    // through the second offset slot of a_2.j with 1.
                    CommonUi.drawableImage(
                        androidx.compose.foundation.layout.a_2.j(
                            boxScope.a(
                                androidx.compose.foundation.layout.c_2.r(baseModifier, Dimens.widthDp(90)),
                                centerAlignment
                            ),
                            0.0f,
                            -Dimens.heightDp(54),
                            1
                        ),
                        2131231555, null, null, 0L, false, null, 0, composerImpl, 0, 252
                    )
                    composerImpl.q(true)
                }
                Unit
            }

            // Kind 5 delegates to renderContent, which applies its own guard on changed and D().
            5 -> renderContent(composerArg, changed)

            else -> {
                // Any other kind: a padded full-size column with a title, a text, an "Error
                // Details:" label, a box showing firstCapture as the details, and a row of three
                // H1_2.c buttons built from the Context in secondCapture.
                val composer = composerArg as m
                if (((changed as Number).toInt() and 3) == 2 && (composer as p_2).D()) {
                    composer.R()
                } else {
                    // Padding and spacers here are raw 16f, 24f and 8f values passed straight in,
                    // not routed through Dimens like the other branches.
                    val fullSize = androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f)
                    val spacing = 16f
                    val paddedModifier = androidx.compose.foundation.layout.a_2.l(fullSize, spacing)
                    val columnPolicy = u_2.a(i_2.e, horizontalCenter, composer, 54)
                    val composerImpl = composer as p_2
                    val columnHash = composerImpl.P
                    val columnLocals = composerImpl.m()
                    val columnModifier = K0.a_2.d(paddedModifier, composer)
                    val nodeFactory = j_2.b
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.k0()
                    }
                    val setMeasurePolicy = j_2.f
                    y0.d_2.K(columnPolicy, setMeasurePolicy, composer)
                    val setLocals = j_2.e
                    y0.d_2.K(columnLocals, setLocals, composer)
                    val setHash = j_2.i
                    if (composerImpl.O || composerImpl.N() != columnHash) {
                        V.w_2.x(columnHash, composerImpl, columnHash, setHash)
                    }
                    val setModifier = j_2.c
                    y0.d_2.K(columnModifier, setModifier, composer)
                    val columnScope = x_2.a
                    val title = z5.e_2.J(composer, 2131821524)
                    val localTypography = L4_2.a
                    // Typography and colours are read through k with L4_2.a and F0_2.a and cast to
                    // J4_2 and C0_2. The title uses typography field f with y_2.k and colour w,
                    // the second text uses field k, and the label uses field n.
                    val titleStyle = (composerImpl.k(localTypography) as J4_2).f
                    val bold = y_2.k
                    val localColors = F0_2.a
                    H4.b(
                        title, null, (composerImpl.k(localColors) as C0_2).w, 0L, null, bold, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, titleStyle, composer, 196608, 0, 65498
                    )
                    e0.c_2.b(androidx.compose.foundation.layout.c_2.i(baseModifier, spacing), composer)
                    H4.b(
                        z5.e_2.J(composer, 2131820606), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, (composerImpl.k(localTypography) as J4_2).k, composer, 0, 0, 65534
                    )
                    val sectionSpacing = 24f
                    e0.c_2.b(androidx.compose.foundation.layout.c_2.i(baseModifier, sectionSpacing), composer)
                    val labelStyle = (composerImpl.k(localTypography) as J4_2).n
                    // The label is a fixed English literal, not read through z5.e_2.J like the
                    // other texts. It is passed through columnScope.a with K0.b_2.m.
                    H4.b(
                        "Error Details:", columnScope.a(baseModifier, K0.b_2.m), 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, labelStyle, composer, 6, 0, 65532
                    )
                    val smallSpacing = 8f
                    e0.c_2.b(androidx.compose.foundation.layout.c_2.i(baseModifier, smallSpacing), composer)
                    // Details box: a full-width base, then x_2.c with 1.0f, then a fill in colour
                    // field r over the rectangle shape, laid out with topStartAlignment.
                    val detailsBase = androidx.compose.foundation.a_2.b(
                        x_2.c(androidx.compose.foundation.layout.c_2.g(baseModifier, 1.0f), 1.0f),
                        (composerImpl.k(localColors) as C0_2).r,
                        rectangleShape
                    )
                    val detailsPolicy = n_2.e(topStartAlignment, false)
                    val detailsHash = composerImpl.P
                    val detailsLocals = composerImpl.m()
                    val detailsModifier = K0.a_2.d(detailsBase, composer)
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.k0()
                    }
                    y0.d_2.K(detailsPolicy, setMeasurePolicy, composer)
                    y0.d_2.K(detailsLocals, setLocals, composer)
                    if (composerImpl.O || composerImpl.N() != detailsHash) {
                        V.w_2.x(detailsHash, composerImpl, detailsHash, setHash)
                    }
                    y0.d_2.K(detailsModifier, setModifier, composer)
                    // The details text takes an 8f a_2.l padding wrapped by r5.a_2.G with
                    // r5.a_2.B(composer), the same pair used on the kind 5 root modifier.
                    val scrollModifier = r5.a_2.G(
                        androidx.compose.foundation.layout.a_2.l(baseModifier, smallSpacing),
                        r5.a_2.B(composer)
                    )
                    val monospace = w1.n_2.c
                    val detailsFontSize = J5.e_2.t(12)
                    val detailsColor = (composerImpl.k(localColors) as C0_2).s
                    // firstCapture must be a String here. It is shown in the w1.n_2.c font at size
                    // J5.e_2.t(12) with colour field s, and the style slot is left null.
                    val errorDetails = firstCapture as String
                    H4.b(
                        errorDetails, scrollModifier, detailsColor, detailsFontSize, null, null, monospace, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130992
                    )
                    // This q(true) matches the details box only. The column stays open for the
                    // button row.
                    composerImpl.q(true)
                    e0.c_2.b(androidx.compose.foundation.layout.c_2.i(baseModifier, sectionSpacing), composer)
                    val rowBase = androidx.compose.foundation.layout.c_2.g(baseModifier, 1.0f)
                    // The button row fills the width and uses i_2.f, K0.b_2.j and flag 6.
                    val rowPolicy = c0_2.a(i_2.f, K0.b_2.j, composer, 6)
                    val rowHash = composerImpl.P
                    val rowLocals = composerImpl.m()
                    val rowModifier = K0.a_2.d(rowBase, composer)
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.k0()
                    }
                    y0.d_2.K(rowPolicy, setMeasurePolicy, composer)
                    y0.d_2.K(rowLocals, setLocals, composer)
                    if (composerImpl.O || composerImpl.N() != rowHash) {
                        V.w_2.x(rowHash, composerImpl, rowHash, setHash)
                    }
                    y0.d_2.K(rowModifier, setModifier, composer)
                    composerImpl.X(-1097415128)
                    val context = secondCapture as Context
                    // The Context is checked with h, not f. A new ContextAction is built only when
                    // h is true or N() returns l_2.a.
                    val firstActionChanged = composerImpl.h(context)
                    var firstAction = composerImpl.N()
                    if (firstActionChanged || firstAction == emptyValue) {
                        firstAction = ContextAction(context, 0)
                        composerImpl.h0(firstAction)
                    }
                    val onFirstClick = firstAction as () -> Unit
                    composerImpl.q(false)
                    H1_2.c(
                        onFirstClick, null, false, null, null, null, null, null, null,
                        ErrorButtonContents.primaryLabel, composer, 805306368, 510
                    )
                    composerImpl.X(-1097410169)
                    // The details action combines h on the Context with f on the details string. A
                    // change in either builds a new ArgsAction(28, context, errorDetails) carrying
                    // both values.
                    val detailsActionChanged = composerImpl.h(context) or composerImpl.f(errorDetails)
                    var detailsAction = composerImpl.N()
                    if (detailsActionChanged || detailsAction == emptyValue) {
                        detailsAction = ArgsAction(28, context, errorDetails)
                        composerImpl.h0(detailsAction)
                    }
                    val onDetailsClick = detailsAction as () -> Unit
                    composerImpl.q(false)
                    H1_2.c(
                        onDetailsClick, null, false, null, null, null, null, null, null,
                        ErrorButtonContents.detailsLabel, composer, 805306368, 510
                    )
                    composerImpl.X(-1097391086)
                    val lastActionChanged = composerImpl.h(context)
                    var lastAction = composerImpl.N()
                    if (lastActionChanged || lastAction == emptyValue) {
                        // ContextAction indices 0 and 1 give the first and last buttons distinct
                        // actions built over the same Context.
                        lastAction = ContextAction(context, 1)
                        composerImpl.h0(lastAction)
                    }
                    val onLastClick = lastAction as () -> Unit
                    composerImpl.q(false)
                    val contentPadding = n0_2.a
                    // The last button also passes n0_2.a built from colour field w, 0L and 14 in
                    // its fifth slot, and ends with 494 instead of 510.
                    H1_2.c(
                        onLastClick, null, false, null,
                        n0_2.a((composerImpl.k(localColors) as C0_2).w, 0L, composer, 14),
                        null, null, null, null, ErrorButtonContents.secondaryLabel, composer, 805306368, 494
                    )
                    // These two q(true) calls match the row and the column. Together with the one
                    // after the details box, they pair all three openings of this branch.
                    composerImpl.q(true)
                    composerImpl.q(true)
                }
                Unit
            }
        }
    }
}
