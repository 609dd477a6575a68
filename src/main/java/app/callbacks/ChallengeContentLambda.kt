/*
 * Supplies composable bodies for several screens, chosen by kind: 0 shows a web page chosen by a
 * boolean state with a progress indicator over it, 1 a clickable link text, 2 a button, 3 a main
 * screen with an optional cancel overlay, and any other value a rewarded-ad panel. The three
 * untyped constructor fields are cast differently in each branch, so a kind paired with the wrong
 * arguments fails with ClassCastException. Every branch keeps its handlers in slots read through
 * N() and stores new ones with h0. A handler is rebuilt only when a slot holds the sentinel
 * y0.l_2.a or a check on a captured input returns true.
 */
package app.callbacks

import H5.x_2
import O3.y_2
import R0.N_2
import R0.t_2
import V.w_2
import actions.CallbackLambda
import app.rewards2.AdsRewardState
import app.rewards2.AdsRewardViewModel
import app.util3.AppUtilsKt
import app.webview.WebViewComposables
import com.fenvetra.battlebucks.data.dto.response_body.IncomingChallengeResponse
import common.ValueLambda
import e0.W_2
import handlers.ActionLambda
import labels.ButtonLabels
import navigation.NavigateLambda
import screens.ScreenContent
import state.CancelBarState
import theme.Colors
import theme.TextStyles
import java.util.Locale
import w0.H1_2
import w0.H4
import w0.d3_2
import w0.n0_2
import y0.c0_2
import y0.p_2

/**
 * kind picks the branch in invoke, and state, owner and callback mean something different per
 * branch: for kind 1 they are a result callback, an IncomingChallengeResponse and a dismiss
 * callback; for the default branch they are an AdsRewardState, an AdsRewardViewModel and a y_2.
 */
class ChallengeContentLambda(
    @JvmField val state: Any?,
    @JvmField val owner: Any?,
    @JvmField val callback: Any?,
    @JvmField val kind: Int
) : Function2<Any?, Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        // modifier is the starting point of every modifier chain below, and empty is the sentinel
        // that stored handlers are compared with by identity (===), never by equals.
        val modifier = K0.o_2.a
        val empty = y0.l_2.a
        when (kind) {
            0 -> {
                val composer = p1 as y0.m
                // Skip when nothing changed
                if (((p2 as Number).toInt() and 3) == 2 && (composer as p_2).D()) {
                    (composer as p_2).R()
                } else {
                    val fillModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    // state holds a Boolean here: true selects the privacy-policy address and
                    // false selects the terms address.
                    val url = if ((state as c0_2<Any?>).value as Boolean)
                        "https://legal.example/privacy-policy" else "https://legal.example/terms-conditions"
                    val composerImpl = composer as p_2
                    composerImpl.X(596173222)
                    var onFirst = composerImpl.N()
                    val loadingState = owner as c0_2<Any?>
                    // This handler captures only loadingState and no input is checked for it, so
                    // it is built only when the slot holds the sentinel and is kept after that.
                    if (onFirst === empty) {
                        onFirst = StateLambda(loadingState, 0)
                        composerImpl.h0(onFirst)
                    }
                    val firstHandler = onFirst as (Any?) -> Unit
                    // The result of a_2.k, called with false and a group key, is treated like a
                    // slot value: the second handler, built from callback and loadingState, is
                    // created only when that result is the sentinel.
                    var onSecond = com.google.android.gms.internal.clearcut.a_2.k(composerImpl, false, 596176179)
                    if (onSecond === empty) {
                        onSecond = TwoStateLambda(callback as c0_2<Any?>, loadingState, 0)
                        composerImpl.h0(onSecond)
                    }
                    val secondHandler = onSecond as (Any?) -> Unit
                    composerImpl.q(false)
                    WebViewComposables.WebView(fillModifier, url, null, firstHandler, secondHandler, composerImpl, 27654)
                    // The progress indicator is emitted after the WebView and only while
                    // loadingState holds true; both handlers passed to the WebView capture
                    // loadingState.
                    if (loadingState.value as Boolean) {
                        d3_2.b(null, Colors.progressColor, 0.0f, 0L, 0, composerImpl, 48, 29)
                    }
                }
            }

            1 -> {
                val composer = p1 as y0.m
                if (((p2 as Number).toInt() and 3) == 2 && (composer as p_2).D()) {
                    (composer as p_2).R()
                } else {
                    val text = z5.e_2.J(composer, 2131821487)
                    val textStyle = TextStyles.linkTextStyle()
                    val wrapModifier = androidx.compose.foundation.layout.c_2.z(modifier, null, 3)
                    val heightPixels = AppUtilsKt.appContext.resources.displayMetrics.heightPixels
                    val density = AppUtilsKt.appContext.resources.displayMetrics.density
                    val offsetModifier = androidx.compose.foundation.layout.a_2.j(wrapModifier, 0.0f, -6f, 1)
                    val composerImpl = composer as p_2
                    composerImpl.X(-509511442)
                    val onResult = state as Function1<*, *>
                    val changedCallback = composerImpl.f(onResult)
                    val response = owner as IncomingChallengeResponse
                    // The checks are combined with the infix or, which does not short-circuit, so
                    // all three checks run on every pass; if any returns true the click lambda is
                    // rebuilt, otherwise the stored one is reused.
                    val changedAny = changedCallback or composerImpl.h(response)
                    val onDismiss = callback as Function0<*>
                    val invalid = changedAny or composerImpl.f(onDismiss)
                    var onClick = composerImpl.N()
                    if (invalid || onClick === empty) {
                        // CallbackLambda with tag 1 captures onResult, the response and onDismiss;
                        // kind 2 uses the same class with tag 3.
                        onClick = CallbackLambda(onResult, response, onDismiss, 1)
                        composerImpl.h0(onClick)
                    }
                    val clickHandler = onClick as () -> Unit
                    composerImpl.q(false)
                    // The click handler is attached through the clickable modifier built on
                    // offsetModifier, so the whole text is the click target; the text comes from a
                    // string resource and uses the link text style.
                    H4.b(
                        text, androidx.compose.foundation.d_2.c(offsetModifier, false, null, clickHandler, 7), 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 65532
                    )
                }
            }

            2 -> {
                val composer = p1 as y0.m
                if (((p2 as Number).toInt() and 3) == 2 && (composer as p_2).D()) {
                    (composer as p_2).R()
                } else {
                    val composerImpl = composer as p_2
                    composerImpl.X(-1084672167)
                    val onSelect = state as Function1<*, *>
                    val changedCallback = composerImpl.f(onSelect)
                    val value = owner as String
                    // owner is a String in this branch, and it is checked with f alongside the two
                    // callbacks, so a new value also forces a new click lambda.
                    val changedAny = changedCallback or composerImpl.f(value)
                    val onDone = callback as Function0<*>
                    val invalid = changedAny or composerImpl.f(onDone)
                    var onClick = composerImpl.N()
                    if (invalid || onClick === empty) {
                        onClick = CallbackLambda(onSelect, value, onDone, 3)
                        composerImpl.h0(onClick)
                    }
                    val clickHandler = onClick as () -> Unit
                    composerImpl.q(false)
                    val buttonDefaults: W_2 = n0_2.a
                    // The button gets its colors from n0_2.a applied to t_2.b and t_2.e, and its
                    // label from ButtonLabels.content; only clickHandler is wired to behavior.
                    H1_2.c(
                        clickHandler, null, false, null, n0_2.a(t_2.b, t_2.e, composerImpl, 12), null, null, null, null,
                        ButtonLabels.content, composerImpl, 805306368, 494
                    )
                }
            }

            3 -> {
                val composer = p1 as y0.m
                if ((3 and (p2 as Number).toInt()) == 2 && (composer as p_2).D()) {
                    (composer as p_2).R()
                } else {
                    val fillModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    val backgroundColor = Colors.backgroundColor
                    val shape = N_2.a
                    // The full-width modifier first gets backgroundColor clipped to shape N_2.a,
                    // then K0.a_2.e with 100.0f, before it is materialized for the box node.
                    val backgroundModifier = K0.a_2.e(androidx.compose.foundation.a_2.b(fillModifier, backgroundColor, shape), 100.0f)
                    val boxPolicy = e0.n_2.e(K0.b_2.a, false)
                    val composerImpl = composer as p_2
                    val compoundKey = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = K0.a_2.d(backgroundModifier, composer)
                    val constructor = i1.j_2.b
                    // This node sequence appears three times in this branch: b0, then
                    // l(constructor) when O is true or k0 otherwise, then the measure policy,
                    // local map, compound key and modifier setters in that order.
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.k0()
                    }
                    val setMeasurePolicy = i1.j_2.f
                    y0.d_2.K(boxPolicy, setMeasurePolicy, composer)
                    val setLocalMap = i1.j_2.e
                    y0.d_2.K(localMap, setLocalMap, composer)
                    val setCompoundKey = i1.j_2.i
                    // The compound key setter runs only when O is true or N() returns something
                    // other than the key read before the node opened, so an equal key is not
                    // written again.
                    if (composerImpl.O || composerImpl.N() != compoundKey) {
                        w_2.x(compoundKey, composerImpl, compoundKey, setCompoundKey)
                    }
                    val setModifier = i1.j_2.c
                    y0.d_2.K(materialized, setModifier, composer)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    val cancelState = state as CancelBarState
                    val onEvent = owner as Function1<*, *>
                    // MainContent is emitted inside the box before the overlay, so the cancel
                    // button comes later in the same box and is drawn over it.
                    ScreenContent.MainContent(cancelState, onEvent, composer, 0)
                    composerImpl.X(9553287)
                    // Cancel button overlay
                    if (cancelState.showCancelButton) {
                        // The button is aligned with K0.b_2.c through the box scope, sized with
                        // scaledDp(77) and scaledDp(26), and passed through Q9.c_2.o with a shape
                        // built from scaledDpPrecise(27.41).
                        val buttonModifier = Q9.c_2.o(
                            androidx.compose.foundation.layout.c_2.i(
                                androidx.compose.foundation.layout.c_2.v(
                                    boxScope.a(modifier, K0.b_2.c), AppUtilsKt.scaledDp(77)
                                ), AppUtilsKt.scaledDp(26)
                            ), m0.f_2.b(AppUtilsKt.scaledDpPrecise(27.41))
                        )
                        composerImpl.X(9561628)
                        val changedEvent = composerImpl.f(onEvent)
                        val onCancel = callback as Function0<*>
                        val invalid = changedEvent or composerImpl.f(onCancel)
                        var onClick = composerImpl.N()
                        if (invalid || onClick === empty) {
                            // ActionLambda with tag 2 captures onEvent and onCancel; it is rebuilt
                            // only when one of the two f checks returns true or the slot holds the
                            // sentinel.
                            onClick = ActionLambda(2, onEvent, onCancel)
                            composerImpl.h0(onClick)
                        }
                        val clickHandler = onClick as () -> Unit
                        composerImpl.q(false)
                        val clickableModifier = androidx.compose.foundation.d_2.c(buttonModifier, false, null, clickHandler, 7)
                        val centerPolicy = e0.n_2.e(K0.b_2.e, false)
                        val buttonKey = composerImpl.P
                        val buttonLocalMap = composerImpl.m()
                        val buttonMaterialized = K0.a_2.d(clickableModifier, composer)
                        composerImpl.b0()
                        if (composerImpl.O) {
                            composerImpl.l(constructor)
                        } else {
                            composerImpl.k0()
                        }
                        y0.d_2.K(centerPolicy, setMeasurePolicy, composer)
                        y0.d_2.K(buttonLocalMap, setLocalMap, composer)
                        if (composerImpl.O || composerImpl.N() != buttonKey) {
                            w_2.x(buttonKey, composerImpl, buttonKey, setCompoundKey)
                        }
                        y0.d_2.K(buttonMaterialized, setModifier, composer)
                        // The inner layer uses the same shape and the same 27.41 value as the
                        // outer button modifier, with borderColor passed through t_2.c with 0.2f
                        // and a scaledDp(10) value passed to K5.h_2.p.
                        e0.n_2.a(
                            Q9.c_2.o(
                                androidx.compose.foundation.a_2.b(
                                    K5.h_2.p(
                                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                                        AppUtilsKt.scaledDp(10), shape
                                    ), t_2.c(Colors.borderColor, 0.2f), shape
                                ), m0.f_2.b(AppUtilsKt.scaledDpPrecise(27.41))
                            ),
                            composer, 0
                        )
                        val centerVertically = K0.b_2.k
                        // The row centers its children vertically with K0.b_2.k, so the icon, the
                        // 5f spacer and the label line up on one axis.
                        val rowPolicy = e0.c0_2.a(e0.i_2.a, centerVertically, composer, 48)
                        val rowKey = composerImpl.P
                        val rowLocalMap = composerImpl.m()
                        val rowMaterialized = K0.a_2.d(modifier, composer)
                        composerImpl.b0()
                        if (composerImpl.O) {
                            composerImpl.l(constructor)
                        } else {
                            composerImpl.k0()
                        }
                        y0.d_2.K(rowPolicy, setMeasurePolicy, composer)
                        y0.d_2.K(rowLocalMap, setLocalMap, composer)
                        if (composerImpl.O || composerImpl.N() != rowKey) {
                            w_2.x(rowKey, composerImpl, rowKey, setCompoundKey)
                        }
                        y0.d_2.K(rowMaterialized, setModifier, composer)
                        val iconModifier = androidx.compose.foundation.layout.c_2.r(modifier, AppUtilsKt.scaledDp(12))
                        val cancelPainter = x5.n_2.v(2131231122, composer, 0)
                        val tint = Colors.iconTint
                        q7.b_2.g(
                            cancelPainter, "cancel", iconModifier, null, null, 0.0f, R0.l_2(tint, 5, R0.m.a.a(tint, 5)), composer, 1572912,
                            56
                        )
                        e0.c_2.b(androidx.compose.foundation.layout.c_2.v(modifier, 5f), composer)
                        val label: String
                        if (cancelState.useAlternateLabel) {
                            composerImpl.X(-56959294)
                            label = z5.e_2.J(composer, 2131820681).uppercase(Locale.ROOT)
                        } else {
                            composerImpl.X(-56957534)
                            label = z5.e_2.J(composer, 2131820680).uppercase(Locale.ROOT)
                        }
                        composerImpl.q(false)
                        H4.b(
                            label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            TextStyles.labelTextStyle(), composer, 0, 0, 65534
                        )
                        // These two q(true) calls pair with the b0 calls of the row and then the
                        // button, in reverse order of opening; the q(true) after the overlay pairs
                        // with the box's b0.
                        composerImpl.q(true)
                        composerImpl.q(true)
                    }
                    // This q(false) pairs with X(9553287) opened before the overlay check, so it
                    // runs whether or not the cancel button was shown.
                    composerImpl.q(false)
                    composerImpl.q(true)
                }
            }

            else -> {
                val composer = p1 as y0.m
                if (((p2 as Number).toInt() and 3) == 2 && (composer as p_2).D()) {
                    (composer as p_2).R()
                } else {
                    val rewardState = state as AdsRewardState
                    // Null counts become 0. maxCount feeds both maxValue and limitValue, so a
                    // state with currentCount 3 and maxCount null reaches x_2.h as 3, 0, 0.
                    val currentValue = rewardState.currentCount ?: 0
                    val maxCount = rewardState.maxCount
                    val maxValue = maxCount ?: 0
                    val limitValue = maxCount ?: 0
                    val rewardText = rewardState.rewardValue.toString()
                    val composerImpl = composer as p_2
                    composerImpl.X(302511057)
                    val viewModel = owner as AdsRewardViewModel
                    val changedModel = composerImpl.h(viewModel)
                    val controller = callback as y_2
                    val invalid = changedModel or composerImpl.h(controller)
                    var onPrimary = composerImpl.N()
                    if (invalid || onPrimary === empty) {
                        // ClickActionLambda with tag 26 captures viewModel and controller and is
                        // rebuilt when either h check returns true.
                        onPrimary = ClickActionLambda(26, viewModel, controller)
                        composerImpl.h0(onPrimary)
                    }
                    val primaryHandler = onPrimary as () -> Unit
                    composerImpl.q(false)
                    composerImpl.X(302523223)
                    val changedController = composerImpl.h(controller)
                    var onSecondary = composerImpl.N()
                    if (changedController || onSecondary === empty) {
                        // NavigateLambda with tag 4 captures only controller, so only that check
                        // and the sentinel decide whether it is rebuilt.
                        onSecondary = NavigateLambda(controller, 4)
                        composerImpl.h0(onSecondary)
                    }
                    val secondaryHandler = onSecondary as () -> Unit
                    var onValue = com.google.android.gms.internal.clearcut.a_2.k(composerImpl, false, 302527415)
                    if (onValue === empty) {
                        // ValueLambda(21) captures nothing from this call, so it is created only
                        // when the slot holds the sentinel.
                        onValue = ValueLambda(21)
                        composerImpl.h0(onValue)
                    }
                    val valueHandler = onValue as (Any?) -> Unit
                    composerImpl.q(false)
                    x_2.h(
                        null, null, rewardText, false, null, currentValue, maxValue, limitValue, rewardState.rewardInfo,
                        primaryHandler, secondaryHandler, valueHandler, composerImpl, 0, 48, 27
                    )
                }
            }
        }
    }
}
