/*
 * Renders one of five composable bodies chosen by kind, reading screen state from first and a
 * callback from second. Kind 0 shows the season rank, 1 an OTP entry screen with a resend
 * countdown, 2 a loading, message or grid view of an item list, and 3 a two-button row sized from
 * the screen width. Any other kind puts ContentState content inside a column. Every layout node
 * repeats the same sequence of composer calls, and every opened group or node is closed in order
 * before invoke returns Unit.
 */
package app.solmeno

import B6.K_2
import K0.i_2
import K0.o_2
import K0.r_2
import R0.t_2
import T8.v0_2
import V.w_2
import X.v_2
import android.content.res.Configuration
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.phoneotp.ResendOtpLambda as ActionLambda
import app.battle.challenge.ClickAction as ClickLambda
import app.dimens.Dimens
import app.display.ContentState
import app.events.EventLambda
import app.grid.GridContentLambda
import app.items.ItemListState
import app.phoneotp.PhoneOtpVerificationState
import defaults.DefaultAction as EmptyLambda
import app.season.SeasonScreenState
import theme.AppColors
import app.theme.AppFonts
import app.theme.AppTypography
import com.fenvetra.battlebucks.data.dto.response_body.UserSeasonStatsDTO
import e0.V_2
import e0.W_2
import e0.c0_2
import e0.n_2
import e0.u_2
import e0.x_2
import g1.N_2
import i1.j_2
import r1.H_2
import r1.P_2
import w0.H4
import w0.J4_2
import w0.L4_2
import w0.d3_2
import w1.q_2
import w1.y_2
import y0.a1_2
import y0.d0_2
import y0.l_2
import y0.m
import y0.o0_2
import y0.p_2

/**
 * Holds the branch to run in kind and two untyped payloads. invoke casts these per kind, so if
 * kind and the payload types do not match, the first cast fails with ClassCastException.
 */
class SeasonContentLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds a kind 3 instance with the arguments swapped into the fields. The first parameter,
     * named second, becomes the left button's action in second. The second parameter becomes the
     * right button's action in first.
     */
    constructor(second: Function0<*>, first: Function0<*>) : this(3, first, second)

    /**
     * Dispatches on kind and casts receiver, composerArg and flags to the types each branch needs.
     * Only kinds 1, 2 and 3 test flags for a skip path.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, flags: Any?): Any? {
        // These are shared across branches. center aligns the boxes in kinds 1 and 2. empty is
        // compared by identity against N() to decide whether a cached lambda must be created.
        // modifier is the base every chain starts from.
        val center: i_2 = K0.b_2.a
        val empty: d0_2 = l_2.a
        val modifier: o_2 = o_2.a
        val firstValue = first
        val secondValue = second
        when (kind) {
            0 -> {
                receiver as v_2
                val composer = composerArg as m
                (flags as Number).toInt()
                val boxModifier: r_2 = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                val measurePolicy: N_2 = n_2.e(K0.b_2.h, false)
                val composerImpl = composer as p_2
                // Each node reads the composite key hash and local map before b0(). Then either
                // l(nodeFactory) or k0() runs depending on O. After that the measure policy,
                // locals, key hash and modifier are written in that order. The same sequence
                // repeats for every node in this file, and each b0() is matched by a later
                // q(true).
                val compositeKeyHash = composerImpl.P
                val localMap: o0_2 = composerImpl.m()
                val materialized: r_2 = K0.a_2.d(boxModifier, composer)
                val nodeFactory: i1.p_2 = j_2.b
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.k0()
                }
                y0.d_2.K(measurePolicy, j_2.f, composer)
                y0.d_2.K(localMap, j_2.e, composer)
                val setKeyHash: i1.i_2 = j_2.i
                // The key hash is written only when O is set or when the value from N() differs
                // from the hash read at the start. An unchanged node skips this write.
                if (composerImpl.O || composerImpl.N() != compositeKeyHash) {
                    w_2.x(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                }
                y0.d_2.K(materialized, j_2.c, composer)
                val stats: UserSeasonStatsDTO? = (firstValue as SeasonScreenState).userSeasonStats
                // A missing stats object shows rank 0 instead of failing. The rank is read only
                // when userSeasonStats is non-null.
                val rank = if (stats != null) stats.rank else 0
                val typography: J4_2 = AppTypography.typography
                val fontSize = Dimens.scaledSpInt(16)
                val fontFamily: q_2 = AppFonts.primaryFont
                val fontWeight: y_2 = y_2.j
                val textColor = t_2.e
                // The rank style is built directly: 16 scaled sp, the primary font, weight y_2.j
                // and color t_2.e, with the other arguments passed as given.
                val rankStyle = P_2(textColor, fontSize, fontWeight, null, fontFamily, 0L, 0, 0L, 16777176)
                val secondaryStyle: P_2 = AppTypography.secondaryStyle()
                // The group keyed 1472688654 wraps only the caching of the click lambda. It is
                // closed by q(false) before the rank is drawn.
                composerImpl.X(1472688654)
                val onClickAction = secondValue as Function0<*>
                val changed = composerImpl.f(onClickAction)
                var remembered = composerImpl.N()
                // A new ClickLambda is made only when f reports that the action changed or the
                // slot still holds empty. Otherwise the stored instance is reused, so the callback
                // object stays the same across passes with an unchanged action.
                if (changed || remembered === empty) {
                    remembered = ClickLambda(onClickAction, 5)
                    composerImpl.h0(remembered)
                }
                val onClick = remembered as Function0<*>
                composerImpl.q(false)
                D.d_2.p(null, rank, rankStyle, secondaryStyle, onClick, composer, 0)
                // Closes the box node opened by b0() above.
                composerImpl.q(true)
            }
            1 -> {
                // Kind 1 expects padding values as the receiver, a PhoneOtpVerificationState in
                // first and a Function1 event handler in second.
                val paddingValues = receiver as V_2
                val composer = composerArg as m
                val changedFlags = (flags as Number).toInt()
                // When bits 0b110 of flags are clear, the padding's change state is worked out
                // here: 4 if f(paddingValues) reports a change, otherwise 2. Flags that already
                // carry either bit are used unchanged.
                val dirty = if ((changedFlags and 6) == 0) {
                    changedFlags or (if ((composer as p_2).f(paddingValues)) 4 else 2)
                } else {
                    changedFlags
                }
                // The body is skipped only when bits 16 and 2 are set, bit 1 is clear and D()
                // holds. For example, flags 16 with unchanged padding gives 18, which masks to 18,
                // so R() skips. Changed padding gives 20, which masks to 16, so the body runs.
                if ((dirty and 0x13) == 18 && (composer as p_2).D()) {
                    (composer as p_2).R()
                } else {
                    val baseModifier: o_2 = o_2.a
                    val boxModifier: r_2 = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f), paddingValues
                    )
                    // The outer box centers its content over the full-fraction base modifier
                    // padded by paddingValues. Its nodeFactory and setters are reused below for
                    // the inner column.
                    val measurePolicy: N_2 = n_2.e(center, false)
                    val composerImpl = composer as p_2
                    val boxKeyHash = composerImpl.P
                    val boxLocalMap: o0_2 = composerImpl.m()
                    val boxMaterialized: r_2 = K0.a_2.d(boxModifier, composer)
                    val nodeFactory: i1.p_2 = j_2.b
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.k0()
                    }
                    val setMeasurePolicy: i1.i_2 = j_2.f
                    y0.d_2.K(measurePolicy, setMeasurePolicy, composer)
                    val setLocalMap: i1.i_2 = j_2.e
                    y0.d_2.K(boxLocalMap, setLocalMap, composer)
                    val setKeyHash: i1.i_2 = j_2.i
                    if (composerImpl.O || composerImpl.N() != boxKeyHash) {
                        w_2.x(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                    }
                    val setModifier: i1.i_2 = j_2.c
                    y0.d_2.K(boxMaterialized, setModifier, composer)
                    // The column is offset by 147.15 scaled height and 18.28 scaled width, then
                    // given a 1.0 fraction. The integer arguments are passed as given.
                    val columnModifier: r_2 = androidx.compose.foundation.layout.c_2.g(
                        androidx.compose.foundation.layout.a_2.n(
                            androidx.compose.foundation.layout.a_2.p(
                                baseModifier, 0.0f, Dimens.scaledHeight(147.15), 0.0f, 0.0f, 13
                            ),
                            Dimens.scaledWidth(18.28), 0.0f, 2
                        ),
                        1.0f
                    )
                    val columnPolicy: e0.w_2 = u_2.a(e0.i_2.c, K0.b_2.m, composer, 0)
                    val columnKeyHash = composerImpl.P
                    val columnLocalMap: o0_2 = composerImpl.m()
                    val columnMaterialized: r_2 = K0.a_2.d(columnModifier, composer)
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.k0()
                    }
                    y0.d_2.K(columnPolicy, setMeasurePolicy, composer)
                    y0.d_2.K(columnLocalMap, setLocalMap, composer)
                    if (composerImpl.O || composerImpl.N() != columnKeyHash) {
                        w_2.x(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    y0.d_2.K(columnMaterialized, setModifier, composer)
                    // Spacers of 25.15, 7.28 and 51.15 scaled height separate the title, the
                    // subtitle and the OTP field, in that order.
                    e0.c_2.b(androidx.compose.foundation.layout.c_2.i(baseModifier, Dimens.scaledHeight(25.15)), composer)
                    val titleModifier: r_2 = J5.e_2.j(baseModifier, 0.5f)
                    // The title string takes the single argument 4. The subtitle below takes the
                    // phone number from the state.
                    val title: String = z5.e_2.I(2131821530, arrayOf<Any?>(4), composer)
                    val localTypography: a1_2 = L4_2.a
                    val localsComposer = composer as p_2
                    // Title and subtitle both start from the typography's j style, read through
                    // the composer. Both override size to 16.45 sp, line height to 17.81 sp,
                    // weight to y_2.k and font to the primary font. Only their color differs.
                    val titleBase: P_2 = (localsComposer.k(localTypography) as J4_2).j
                    val titleSize = Dimens.scaledSp(16.45)
                    val titleFont: q_2 = AppFonts.primaryFont
                    val titleLineHeight = Dimens.scaledSp(17.81)
                    val titleWeight: y_2 = y_2.k
                    val titleColor = AppColors.textPrimary
                    H4.b(
                        title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        P_2.a(titleBase, titleColor, titleSize, titleWeight, null, titleFont, 0L, null, null, 0, titleLineHeight, null, null, 16646104),
                        composer, 48, 0, 65532
                    )
                    e0.c_2.b(androidx.compose.foundation.layout.c_2.i(baseModifier, Dimens.scaledHeight(7.28)), composer)
                    val subtitleArgs = arrayOfNulls<Any>(1)
                    val otpState = firstValue as PhoneOtpVerificationState
                    subtitleArgs[0] = otpState.phoneNumber
                    val subtitle: String = z5.e_2.I(2131821531, subtitleArgs, composer)
                    val subtitleBase: P_2 = (localsComposer.k(localTypography) as J4_2).j
                    val subtitleSize = Dimens.scaledSp(16.45)
                    val subtitleLineHeight = Dimens.scaledSp(17.81)
                    H4.b(
                        subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        P_2.a(subtitleBase, t_2.e, subtitleSize, titleWeight, null, titleFont, 0L, null, null, 0, subtitleLineHeight, null, null, 16646104),
                        composer, 0, 0, 65534
                    )
                    e0.c_2.b(androidx.compose.foundation.layout.c_2.i(baseModifier, Dimens.scaledHeight(51.15)), composer)
                    // Editing is turned off whenever the state reports isLoading.
                    val inputEnabled = !otpState.isLoading
                    // Both cached lambdas below are keyed only on onEvent. A new event handler
                    // replaces them, while an unchanged one keeps the same instances.
                    composerImpl.X(-1283537211)
                    val onEvent = secondValue as Function1<*, *>
                    val onEventChanged = composerImpl.f(onEvent)
                    var onValueChange = composerImpl.N()
                    if (onEventChanged || onValueChange === empty) {
                        onValueChange = EventLambda(5, onEvent)
                        composerImpl.h0(onValueChange)
                    }
                    val onOtpChange = onValueChange as Function1<*, *>
                    composerImpl.q(false)
                    // The shown OTP value comes from the state on every pass, and edits reach
                    // onEvent through onOtpChange.
                    G.g_2.r(null, null, null, 0L, otpState.otp, false, null, onOtpChange, inputEnabled, 4, composer, 805306368, 111)
                    // This spacer, built with x_2.c and 1.0, sits between the field and the resend
                    // text. It is the only spacer not sized through Dimens.
                    e0.c_2.b(x_2.c(baseModifier, 1.0f), composer)
                    val resendModifier: r_2 = androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.c_2.g(baseModifier, 1.0f),
                        0.0f, 0.0f, 0.0f, Dimens.scaledHeight(15.43), 7
                    )
                    val resendSeconds = otpState.resendSeconds
                    // Resend can be clicked only at exactly zero seconds. Any positive count turns
                    // off the clickable modifier built below.
                    val resendEnabled = resendSeconds == 0
                    composerImpl.X(-1283521839)
                    val resendChanged = composerImpl.f(onEvent)
                    var resendRemembered = composerImpl.N()
                    if (resendChanged || resendRemembered === empty) {
                        resendRemembered = ActionLambda(18, onEvent)
                        composerImpl.h0(resendRemembered)
                    }
                    val onResend = resendRemembered as Function0<*>
                    composerImpl.q(false)
                    // The clickable modifier gets resendEnabled and onResend, which ActionLambda
                    // built from 18 and onEvent.
                    val clickableModifier: r_2 = androidx.compose.foundation.d_2.c(resendModifier, resendEnabled, null, onResend, 6)
                    composerImpl.X(-1283516079)
                    // The label is built as styled text. Each g(...) result is passed to e(...) in
                    // a finally block, so every g call is matched whether or not b throws.
                    val builder = r1.d_2()
                    composerImpl.X(-1283515986)
                    val promptStyle = builder.g(
                        H_2(titleColor, Dimens.scaledSp(10.97), null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65532)
                    )
                    try {
                        // The prompt always comes first, in titleColor at 10.97 scaled sp. The
                        // branch below appends the rest.
                        builder.b(z5.e_2.J(composer, 2131821529))
                    } finally {
                        builder.e(promptStyle)
                    }
                    composerImpl.q(false)
                    // Countdown while the timer runs, resend prompt once it reaches zero
                    if (resendSeconds > 0) {
                        composerImpl.X(-1185816096)
                        val waitStyle = builder.g(
                            H_2(AppColors.accent, Dimens.scaledSp(10.97), null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65532)
                        )
                        try {
                            builder.b(z5.e_2.J(composer, 2131821532))
                        } finally {
                            builder.e(waitStyle)
                        }
                        val countdownStyle = builder.g(
                            H_2(AppColors.highlight, Dimens.scaledSp(10.97), null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65532)
                        )
                        try {
                            builder.b("IN ")
                            // Seconds are left-padded to two digits, so 7 gives IN 00:07 and 45
                            // gives IN 00:45. The minutes part is always 00.
                            builder.b("00:" + resendSeconds.toString().padStart(2, '0'))
                        } finally {
                            builder.e(countdownStyle)
                        }
                        composerImpl.q(false)
                    } else {
                        composerImpl.X(-1184976864)
                        val resendStyle = builder.g(
                            H_2(AppColors.accent, Dimens.scaledSp(10.97), null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65532)
                        )
                        try {
                            builder.b(z5.e_2.J(composer, 2131821528))
                        } finally {
                            builder.e(resendStyle)
                        }
                        composerImpl.q(false)
                    }
                    // h() runs after both inner groups are closed. The outer group keyed
                    // -1283516079 is closed right after it.
                    val annotated: r1.g_2 = builder.h()
                    composerImpl.q(false)
                    // The label starts from the typography's l style, with the body font and an
                    // 11.87 sp line height.
                    val labelBase: P_2 = (localsComposer.k(localTypography) as J4_2).l
                    val labelLineHeight = Dimens.scaledSp(11.87)
                    H4.c(
                        annotated, clickableModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        P_2.a(labelBase, 0L, 0L, null, null, AppFonts.bodyFont, 0L, null, null, 3, labelLineHeight, null, null, 16613343),
                        composer, 0, 0, 131068
                    )
                    // Closes the column, then the box, in reverse of the order they were opened.
                    composerImpl.q(true)
                    composerImpl.q(true)
                }
            }
            2 -> {
                // Kind 2 shows an ItemListState from first, with an item event handler from
                // second. Its flags check works the same as in kind 1.
                val paddingValues = receiver as V_2
                val composer = composerArg as m
                val changedFlags = (flags as Number).toInt()
                val dirty = if ((changedFlags and 6) == 0) {
                    changedFlags or (if ((composer as p_2).f(paddingValues)) 4 else 2)
                } else {
                    changedFlags
                }
                if ((dirty and 0x13) == 18 && (composer as p_2).D()) {
                    (composer as p_2).R()
                } else {
                    val listState = firstValue as ItemListState
                    val isLoading = listState.isLoading
                    val centerAlignment: i_2 = K0.b_2.e
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    // Loading takes precedence: while isLoading is true, neither items nor
                    // errorMessage is read. Only d3_2.b, centered in a full box, is shown.
                    if (isLoading) {
                        val composerImpl = composer as p_2
                        composerImpl.X(-190293168)
                        val boxModifier: r_2 = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                        val measurePolicy: N_2 = n_2.e(center, false)
                        val compositeKeyHash = composerImpl.P
                        val localMap: o0_2 = composerImpl.m()
                        val materialized: r_2 = K0.a_2.d(boxModifier, composerImpl)
                        val nodeFactory: i1.p_2 = j_2.b
                        composerImpl.b0()
                        if (composerImpl.O) {
                            composerImpl.l(nodeFactory)
                        } else {
                            composerImpl.k0()
                        }
                        y0.d_2.K(measurePolicy, j_2.f, composerImpl)
                        y0.d_2.K(localMap, j_2.e, composerImpl)
                        val setKeyHash: i1.i_2 = j_2.i
                        if (composerImpl.O || composerImpl.N() != compositeKeyHash) {
                            w_2.x(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                        }
                        y0.d_2.K(materialized, j_2.c, composerImpl)
                        d3_2.b(boxScope.a(modifier, centerAlignment), t_2.e, 0.0f, 0L, 0, composerImpl, 48, 28)
                        composerImpl.q(true)
                        composerImpl.q(false)
                    } else {
                        val items: List<*> = listState.items
                        val errorMessage: String? = listState.errorMessage
                        // Kotlin binds && tighter than ||, so this reads as (non-empty error) or
                        // (no items). When items are empty and an error is also set, the
                        // empty-list text below is still chosen, because that test comes first.
                        if (errorMessage != null && errorMessage.length != 0 || items.isEmpty()) {
                            val composerImpl = composer as p_2
                            composerImpl.X(-189977960)
                            val boxModifier: r_2 = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                            val measurePolicy: N_2 = n_2.e(center, false)
                            val compositeKeyHash = composerImpl.P
                            val localMap: o0_2 = composerImpl.m()
                            val materialized: r_2 = K0.a_2.d(boxModifier, composerImpl)
                            val nodeFactory: i1.p_2 = j_2.b
                            composerImpl.b0()
                            if (composerImpl.O) {
                                composerImpl.l(nodeFactory)
                            } else {
                                composerImpl.k0()
                            }
                            y0.d_2.K(measurePolicy, j_2.f, composerImpl)
                            y0.d_2.K(localMap, j_2.e, composerImpl)
                            val setKeyHash: i1.i_2 = j_2.i
                            if (composerImpl.O || composerImpl.N() != compositeKeyHash) {
                                w_2.x(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                            }
                            y0.d_2.K(materialized, j_2.c, composerImpl)
                            val messageModifier: r_2 = boxScope.a(modifier, centerAlignment)
                            val message: String
                            if (items.isEmpty()) {
                                message = K_2.m(composerImpl, 214959873, 2131821484, composerImpl, false)
                            } else {
                                composerImpl.X(-1926135592)
                                message = if (errorMessage == null) z5.e_2.J(composerImpl, 2131821760) else errorMessage
                                composerImpl.q(false)
                            }
                            val typography: J4_2 = AppTypography.typography
                            // The message uses 38 scaled sp in the heading font, with weight y_2.i
                            // and color t_2.e. P_2.a then overrides the color with t_2.c of that
                            // color and 0.5.
                            val messageSize = Dimens.scaledSpInt(38)
                            val messageFont: q_2 = AppFonts.headingFont
                            val messageWeight: y_2 = y_2.i
                            val messageColor = t_2.e
                            val alphaSource = messageColor
                            H4.b(
                                message, messageModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                P_2.a(
                                    P_2(messageColor, messageSize, messageWeight, null, messageFont, 0L, 0, 0L, 16777176),
                                    t_2.c(alphaSource, 0.5f), 0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214
                                ),
                                composerImpl, 0, 0, 65532
                            )
                            composerImpl.q(true)
                            composerImpl.q(false)
                        } else {
                            val composerImpl = composer as p_2
                            composerImpl.X(-698844786)
                            // Only the grid uses paddingValues; the loading and message boxes
                            // start from the bare modifier. Content padding is built from 0, 14.5
                            // scaled height, 0 and 14.5 scaled height, and items are spaced by
                            // scaledSize(10).
                            val gridModifier: r_2 = androidx.compose.foundation.layout.a_2.k(modifier, paddingValues)
                            val bottomPadding = Dimens.scaledHeight(14.5)
                            val contentPadding: W_2 = androidx.compose.foundation.layout.a_2.c(0.0f, Dimens.scaledHeight(14.5), 0.0f, bottomPadding, 5)
                            val topArrangement: androidx.compose.foundation.layout.Arrangement.Vertical = e0.i_2.a
                            val spacing: e0.f_2 = e0.i_2.g(Dimens.scaledSize(10))
                            composerImpl.X(-698835765)
                            // The grid content lambda is rebuilt when h reports that listState
                            // changed or f reports that onItemEvent changed. This way a new state
                            // always reaches the grid inside a fresh GridContentLambda.
                            val stateChanged = composerImpl.h(listState)
                            val onItemEvent = secondValue as Function1<*, *>
                            val changed = stateChanged or composerImpl.f(onItemEvent)
                            var remembered = composerImpl.N()
                            if (changed || remembered === empty) {
                                remembered = GridContentLambda(12, listState, onItemEvent)
                                composerImpl.h0(remembered)
                            }
                            val gridContent = remembered as Function1<f0.f_2, Unit>
                            composerImpl.q(false)
                            s7.e_2.i(gridModifier, null, contentPadding, false, spacing, null, null, false, gridContent, composerImpl, 0, 234)
                            composerImpl.q(false)
                        }
                    }
                }
            }
            3 -> {
                // Kind 3's skip check needs bit 16 set and bit 1 clear. For example, flags 16
                // masked with 0x11 gives 16, so R() skips when D() holds, while flags 17 runs the
                // body.
                receiver as e0.r_2
                val composer = composerArg as m
                val changedFlags = (flags as Number).toInt()
                if ((changedFlags and 0x11) == 16 && (composer as p_2).D()) {
                    (composer as p_2).R()
                } else {
                    val rowModifier: r_2 = androidx.compose.foundation.layout.c_2.g(modifier, 1.0f)
                    val rowPolicy: e0.d0_2 = c0_2.a(e0.i_2.h, K0.b_2.j, composer, 6)
                    val composerImpl = composer as p_2
                    val compositeKeyHash = composerImpl.P
                    val localMap: o0_2 = composerImpl.m()
                    val materialized: r_2 = K0.a_2.d(rowModifier, composer)
                    val nodeFactory: i1.p_2 = j_2.b
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.k0()
                    }
                    y0.d_2.K(rowPolicy, j_2.f, composer)
                    y0.d_2.K(localMap, j_2.e, composer)
                    val setKeyHash: i1.i_2 = j_2.i
                    if (composerImpl.O || composerImpl.N() != compositeKeyHash) {
                        w_2.x(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                    }
                    y0.d_2.K(materialized, j_2.c, composer)
                    // The two buttons split the screen width 32% / 68%
                    val screenWidth = (composerImpl.k(AndroidCompositionLocals_androidKt.a) as Configuration).screenWidthDp.toFloat()
                    val leftModifier: r_2 = androidx.compose.foundation.layout.c_2.v(modifier, 0.32f * screenWidth)
                    val horizontal = 15f
                    val vertical = 17f
                    // The left button's padding uses raw values 15 and 17, not values scaled
                    // through Dimens like most sizes in this row.
                    val buttonPadding = W_2(horizontal, vertical, horizontal, vertical)
                    val leftLabel: String = z5.e_2.J(composer, 2131821581)
                    // The left button runs second and has corner radius scaledRadius(5).
                    z4.e_2.i(
                        leftModifier, 0L, 0L, 0.0f, 0.0f, Dimens.scaledRadius(5), leftLabel, false, buttonPadding, null, false, false,
                        secondValue as Function0<*>, composer, 100663296, 0, 3742
                    )
                    val rightModifier: r_2 = androidx.compose.foundation.layout.c_2.v(modifier, screenWidth * 0.68f)
                    composerImpl.X(1887016189)
                    var remembered = composerImpl.N()
                    // EmptyLambda(13) has no change key. It is created only when the slot holds
                    // empty and is reused otherwise.
                    if (remembered === empty) {
                        remembered = EmptyLambda(13)
                        composerImpl.h0(remembered)
                    }
                    val pressAction = remembered as Function0<*>
                    composerImpl.q(false)
                    val pressModifier: r_2 = Dimens.pressEffect(rightModifier, pressAction, composer, 432)
                    // Kotlin's uppercase() does not depend on the locale, so the label's casing is
                    // the same on every device.
                    val rightLabel = z5.e_2.J(composer, 2131821563).uppercase()
                    val rightPadding: W_2 = androidx.compose.foundation.layout.a_2.a(0.0f, Dimens.scaledSize(17), 1)
                    // The right button runs first, draws with AppColors.accent and uses
                    // pressModifier, which carries the press effect.
                    z4.e_2.i(
                        pressModifier, 0L, AppColors.accent, 0.0f, 5f, 0.0f, rightLabel, true, rightPadding, null, false, false,
                        firstValue as Function0<*>, composer, 12607872, 0, 3626
                    )
                    composerImpl.q(true)
                }
            }
            else -> {
                // Any other kind casts first to z4.e_2 and second to ContentState, then passes
                // that content to v0_2.i inside a full-width column aligned with K0.b_2.n. Like
                // kind 0, it has no skip path.
                receiver as v_2
                val composer = composerArg as m
                (flags as Number).toInt()
                val columnModifier: r_2 = androidx.compose.foundation.layout.c_2.g(modifier, 1.0f)
                val horizontalAlignment: K0.g_2 = K0.b_2.n
                val columnPolicy: e0.w_2 = u_2.a(e0.i_2.c, horizontalAlignment, composer, 48)
                val composerImpl = composer as p_2
                val compositeKeyHash = composerImpl.P
                val localMap: o0_2 = composerImpl.m()
                val materialized: r_2 = K0.a_2.d(columnModifier, composer)
                val nodeFactory: i1.p_2 = j_2.b
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.k0()
                }
                y0.d_2.K(columnPolicy, j_2.f, composer)
                y0.d_2.K(localMap, j_2.e, composer)
                val setKeyHash: i1.i_2 = j_2.i
                if (composerImpl.O || composerImpl.N() != compositeKeyHash) {
                    w_2.x(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                }
                y0.d_2.K(materialized, j_2.c, composer)
                val content: R2.a_2 = (secondValue as ContentState).content
                v0_2.i(firstValue as z4.e_2, content, composer, 0)
                composerImpl.q(true)
            }
        }
        // Every branch falls through to here, so invoke returns Unit whichever kind ran.
        return Unit
    }
}
