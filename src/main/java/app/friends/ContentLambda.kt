/*
 * Emits one of three pieces of UI through the composer passed as the second argument, choosing by
 * mode. Mode 0 draws two menu items, mode 1 builds two click actions and hands them on, and any
 * other mode lays out nested rows, columns and a box with texts, an icon row and a pager. Every
 * cached action follows one path. The slot is read with N(), the action is rebuilt when f reports
 * a changed input or the slot holds the marker y0.l_2.a, it is stored with h0, and q(false) closes
 * the group. Groups opened with X and layout nodes opened with b0 are closed in reverse order by q
 * calls, so an added open needs a matching close.
 */
package app.friends

import R0.N_2
import actions.PairedCallbackAction
import common.ConstantProviders
import e0.c0_2
import e0.u_2
import app.events2.EventDispatchAction
import intro.IntroSingletons
import intro.PageContent
import intro.PagerEffect
import j0.O_2
import r1.P_2
import theme.AppTypography
import ui.ColorPalette
import ui.MenuConfigs
import units.Dimens
import w0.H1_2
import w0.H4
import w0.T1_2
import w1.y_2
import y0.L_2
import y0.h0_2

/**
 * Holds the two callbacks that the built actions forward to, plus the mode that picks the branch.
 * It is invoked as (scope, composer, dirty), and scope is never read.
 */
class ContentLambda(
    @JvmField val firstCallback: (Any?) -> Unit,
    @JvmField val secondCallback: (Any?) -> Unit,
    @JvmField val mode: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Cached slots come back as Any? and are cast to function types that can't be checked at
     * runtime. A slot holding some other type would fail only at that cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, dirty: Any?): Any? {
        val firstCallback = this.firstCallback
        val shape = N_2.a
        // Base modifier that every size, padding and background chain below starts from.
        val modifier = K0.o_2.a
        // Marker compared by identity (===) to tell an unfilled slot from a stored value. Every
        // cached block below depends on it.
        val empty = y0.l_2.a
        val secondCallback = this.secondCallback
        when (mode) {
            0 -> {
                // Only bits 0x01 and 0x10 of dirty are tested. Dirty 16 gives 16 and 0x11 = 16, so
                // the work is skipped when D() is true. Dirty 17 gives 17, which never matches, so
                // the items are always drawn.
                val changed = (dirty as Number).toInt()
                val paddingTarget = composer as y0.p_2
                // Skip when the inputs are unchanged and the composer allows skipping.
                if ((changed and 0x11) == 16 && paddingTarget.D()) {
                    paddingTarget.R()
                } else {
                    val icon = MenuLabels.firstItemLabel
                    // Opens a keyed group around the cached click action. The q(false) after the
                    // cache step closes it before the item is emitted.
                    paddingTarget.X(1132932693)
                    // Uses the non-short-circuit or, so f runs for both callbacks on every pass
                    // and the sequence of checks stays the same each time.
                    val paddingSize = paddingTarget.f(firstCallback) or paddingTarget.f(secondCallback)
                    var currentValue = paddingTarget.N()
                    if (paddingSize || currentValue === empty) {
                        // Tag 11 keeps this action apart from the tag-12 one below. The same
                        // instance is reused until f reports a change or the slot is still the
                        // marker.
                        currentValue = PairedCallbackAction(firstCallback, secondCallback, 11)
                        paddingTarget.h0(currentValue)
                    }
                    val onClick = currentValue as () -> Unit
                    paddingTarget.q(false)
                    val padding = ColorPalette.menuBackground
                    // Both items get the same menuBackground fill clipped to shape, so a change to
                    // one modifier chain should be mirrored in the other.
                    H1_2.f(icon, onClick, androidx.compose.foundation.a_2.b(modifier, padding, shape), null, null, false, null, null, null, paddingTarget, 390)
                    // Emitted between the two items with only default arguments.
                    H1_2.h(null, 0.0f, 0L, paddingTarget, 0, 7)
                    val icon2 = MenuLabels.secondItemLabel
                    paddingTarget.X(1132960079)
                    val iconSize = paddingTarget.f(firstCallback) or paddingTarget.f(secondCallback)
                    var columnPlaceable = paddingTarget.N()
                    if (iconSize || columnPlaceable === empty) {
                        // Same pattern as the first item, with tag 12 and its own group key, so
                        // the two cached actions never share a slot.
                        columnPlaceable = PairedCallbackAction(firstCallback, secondCallback, 12)
                        paddingTarget.h0(columnPlaceable)
                    }
                    val onClick2 = columnPlaceable as () -> Unit
                    paddingTarget.q(false)
                    H1_2.f(icon2, onClick2, androidx.compose.foundation.a_2.b(modifier, padding, shape), null, null, false, null, null, null, paddingTarget, 390)
                }
            }
            1 -> {
                val leadingGap = composer as y0.p_2
                // Each action sits in its own keyed group and depends on only one callback. A
                // change to secondCallback therefore rebuilds only the second action and leaves
                // the first one cached.
                leadingGap.X(-2050713851)
                val innerLayout = leadingGap.f(firstCallback)
                var layoutResult = leadingGap.N()
                if (innerLayout || layoutResult === empty) {
                    layoutResult = EventDispatchAction(13, firstCallback)
                    leadingGap.h0(layoutResult)
                }
                val onClick3 = layoutResult as () -> Unit
                leadingGap.q(false)
                leadingGap.X(-2050707150)
                val layoutResult2 = leadingGap.f(secondCallback)
                var middlePlaceable = leadingGap.N()
                if (layoutResult2 || middlePlaceable === empty) {
                    middlePlaceable = EventDispatchAction(14, secondCallback)
                    leadingGap.h0(middlePlaceable)
                }
                val onClick4 = middlePlaceable as () -> Unit
                leadingGap.q(false)
                // Both cached actions are passed on with the composer. Neither is invoked here.
                io.sentry.config.a_2.d(onClick3, onClick4, leadingGap, 0)
            }
            else -> {
                val alphaValue = (dirty as Number).toInt()
                val rowConfigComposer = composer as y0.p_2
                // Skip when the inputs are unchanged and the composer allows skipping.
                if ((alphaValue and 0x11) == 16 && rowConfigComposer.D()) {
                    rowConfigComposer.R()
                } else {
                    // Opens the group that the final q(false) closes. Everything from here to the
                    // end is nested inside it.
                    rowConfigComposer.X(-753611224)
                    val showCategories = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    val arrangement = e0.i_2.c
                    val heightCompanion = K0.b_2.m
                    val nextPlaceable = u_2.a(arrangement, heightCompanion, rowConfigComposer, 54)
                    // Captures P before the node is emitted. It is later compared with the slot
                    // value to decide whether V.w_2.x must run.
                    val compositeKey = rowConfigComposer.P
                    val cellOffset2 = rowConfigComposer.m()
                    val verticalGap = K0.a_2.d(showCategories, rowConfigComposer)
                    val measureBlock = i1.j_2.b
                    rowConfigComposer.b0()
                    // The O flag picks between l with measureBlock and k0. The same pair comes
                    // before every layout node in this branch, so a new node needs it too.
                    if (rowConfigComposer.O) {
                        rowConfigComposer.l(measureBlock)
                    } else {
                        rowConfigComposer.k0()
                    }
                    val cellOffset = i1.j_2.f
                    // Writes the measure policy, the values from m() and the modifier into the
                    // node in a fixed order under the keys cellOffset, componentColumn and
                    // modifier1. The same order is repeated for every node.
                    y0.d_2.K(nextPlaceable, cellOffset, rowConfigComposer)
                    val componentColumn = i1.j_2.e
                    y0.d_2.K(cellOffset2, componentColumn, rowConfigComposer)
                    val y2 = i1.j_2.i
                    // V.w_2.x runs on an O pass or when the stored value differs from
                    // compositeKey. A later pass with an unchanged key skips it.
                    if (rowConfigComposer.O || rowConfigComposer.N() != compositeKey) {
                        V.w_2.x(compositeKey, rowConfigComposer, compositeKey, y2)
                    }
                    val modifier1 = i1.j_2.c
                    y0.d_2.K(verticalGap, modifier1, rowConfigComposer)
                    // Full-width column padded by 12 scaled width units horizontally and 24 scaled
                    // height units vertically.
                    val horizontalPadding = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.y(androidx.compose.foundation.layout.c_2.g(modifier, 1.0f)), Dimens.scaledWidth(12), Dimens.scaledHeight(24))
                    val columnScope = u_2.a(arrangement, heightCompanion, rowConfigComposer, 54)
                    val compositeKey2 = rowConfigComposer.P
                    val cellOffset3 = rowConfigComposer.m()
                    val m = K0.a_2.d(horizontalPadding, rowConfigComposer)
                    rowConfigComposer.b0()
                    if (rowConfigComposer.O) {
                        rowConfigComposer.l(measureBlock)
                    } else {
                        rowConfigComposer.k0()
                    }
                    y0.d_2.K(columnScope, cellOffset, rowConfigComposer)
                    y0.d_2.K(cellOffset3, componentColumn, rowConfigComposer)
                    if (rowConfigComposer.O || rowConfigComposer.N() != compositeKey2) {
                        V.w_2.x(compositeKey2, rowConfigComposer, compositeKey2, y2)
                    }
                    y0.d_2.K(m, modifier1, rowConfigComposer)
                    // The box is full width with a fixed scaled height of 193.
                    val j = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.c_2.g(modifier, 1.0f), Dimens.scaledHeight(193))
                    val updateValue = ColorPalette.gradientStart
                    val endColor = ColorPalette.gradientEnd
                    // The fill list repeats gradientStart before gradientEnd, while the border
                    // below uses the two colours in the reverse order.
                    val columnItems = androidx.compose.foundation.a_2.a(j, i9.e_2.e(listOf(R0.t_2(updateValue), R0.t_2(updateValue), R0.t_2(endColor)), 0.0f, 0.0f, 14), null, 6)
                    val defaultPaddingSize = Dimens.scaledWidth(1)
                    // Border width is one scaled width unit and uses the same shape as the menu
                    // items.
                    val membersValid = b.a_2.i(columnItems, defaultPaddingSize, i9.e_2.e(listOf(R0.t_2(endColor), R0.t_2(updateValue)), 0.0f, 0.0f, 14), shape)
                    val boxMeasurePolicy = e0.n_2.e(K0.b_2.a, false)
                    val compositeKey3 = rowConfigComposer.P
                    val m2 = rowConfigComposer.m()
                    val m3 = K0.a_2.d(membersValid, rowConfigComposer)
                    rowConfigComposer.b0()
                    if (rowConfigComposer.O) {
                        rowConfigComposer.l(measureBlock)
                    } else {
                        rowConfigComposer.k0()
                    }
                    y0.d_2.K(boxMeasurePolicy, cellOffset, rowConfigComposer)
                    y0.d_2.K(m2, componentColumn, rowConfigComposer)
                    if (rowConfigComposer.O || rowConfigComposer.N() != compositeKey3) {
                        V.w_2.x(compositeKey3, rowConfigComposer, compositeKey3, y2)
                    }
                    y0.d_2.K(m3, modifier1, rowConfigComposer)
                    // The drawable is sized by the fraction 0.6 and aligned with K0.b_2.h inside
                    // the box. The numeric id is passed through unchanged.
                    K5.h_2.g(androidx.compose.foundation.layout.b_2.a.a(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.g(modifier, 1.0f), 0.6f), K0.b_2.h), 2131231600, null, null, 0L, false, null, 0, rowConfigComposer, 0, 252)
                    val j2 = androidx.compose.foundation.layout.c_2.g(modifier, 1.0f)
                    val glHeader = u_2.a(arrangement, K0.b_2.n, rowConfigComposer, 54)
                    val compositeKey4 = rowConfigComposer.P
                    val interpolatedBgColor = rowConfigComposer.m()
                    val defaultColumnLayout = K0.a_2.d(j2, rowConfigComposer)
                    rowConfigComposer.b0()
                    if (rowConfigComposer.O) {
                        rowConfigComposer.l(measureBlock)
                    } else {
                        rowConfigComposer.k0()
                    }
                    y0.d_2.K(glHeader, cellOffset, rowConfigComposer)
                    y0.d_2.K(interpolatedBgColor, componentColumn, rowConfigComposer)
                    if (rowConfigComposer.O || rowConfigComposer.N() != compositeKey4) {
                        V.w_2.x(compositeKey4, rowConfigComposer, compositeKey4, y2)
                    }
                    y0.d_2.K(defaultColumnLayout, modifier1, rowConfigComposer)
                    val twoFrames = androidx.compose.foundation.layout.c_2.g(modifier, 1.0f)
                    val rowPolicy = c0_2.a(e0.i_2.b, K0.b_2.j, rowConfigComposer, 6)
                    val compositeKey5 = rowConfigComposer.P
                    val rowLocals = rowConfigComposer.m()
                    val topGapValue = K0.a_2.d(twoFrames, rowConfigComposer)
                    rowConfigComposer.b0()
                    if (rowConfigComposer.O) {
                        rowConfigComposer.l(measureBlock)
                    } else {
                        rowConfigComposer.k0()
                    }
                    y0.d_2.K(rowPolicy, cellOffset, rowConfigComposer)
                    y0.d_2.K(rowLocals, componentColumn, rowConfigComposer)
                    if (rowConfigComposer.O || rowConfigComposer.N() != compositeKey5) {
                        V.w_2.x(compositeKey5, rowConfigComposer, compositeKey5, y2)
                    }
                    y0.d_2.K(topGapValue, modifier1, rowConfigComposer)
                    // The header action is keyed on both callbacks with tag 20, so a change to
                    // either one rebuilds it.
                    rowConfigComposer.X(-1142024552)
                    val bgAnimationState = rowConfigComposer.f(firstCallback) or rowConfigComposer.f(secondCallback)
                    var bgKeyframe = rowConfigComposer.N()
                    if (bgAnimationState || bgKeyframe === empty) {
                        bgKeyframe = PairedCallbackAction(firstCallback, secondCallback, 20)
                        rowConfigComposer.h0(bgKeyframe)
                    }
                    val onHeaderClick = bgKeyframe as () -> Unit
                    rowConfigComposer.q(false)
                    H1_2.i(onHeaderClick, null, false, null, null, IntroSingletons.headerIconContent, rowConfigComposer, 196608, 30)
                    // Closes the row holding the header action. The title and subtitle that follow
                    // belong to the enclosing column.
                    rowConfigComposer.q(true)
                    val title = z5.e_2.J(rowConfigComposer, 2131821729)
                    // Title size is 16 scaled sp, merged with titleColor, titleWeight and
                    // titleFont into a single style object.
                    val titleSize = Dimens.scaledSp(16)
                    val titleFont = MenuConfigs.titleFont
                    val titleWeight = y_2.h
                    val titleColor = R0.t_2.e
                    H4.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        P_2(titleColor, titleSize, titleWeight, null, titleFont, 0L, 0, 0L, 16777176), rowConfigComposer, 0, 0, 65534)
                    // Spacer of 26 scaled height units between title and subtitle.
                    e0.c_2.b(androidx.compose.foundation.layout.c_2.i(modifier, Dimens.scaledHeight(26)), rowConfigComposer)
                    H4.b(z5.e_2.J(rowConfigComposer, 2131821785), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, AppTypography.subtitleStyle(), rowConfigComposer, 0, 0, 65534)
                    // These two closes end the column and then the box, in the reverse of the
                    // order in which they were opened.
                    rowConfigComposer.q(true)
                    rowConfigComposer.q(true)
                    // Row padded by 8 scaled width units, holding an icon and a caption.
                    val paddingLayout = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.y(androidx.compose.foundation.layout.c_2.g(modifier, 1.0f)), Dimens.scaledWidth(8))
                    val composable22 = K0.b_2.k
                    val contentAlpha = c0_2.a(e0.i_2.a, composable22, rowConfigComposer, 48)
                    val compositeKey6 = rowConfigComposer.P
                    val intrinsicWidth = rowConfigComposer.m()
                    val wrapToContentModifier = K0.a_2.d(paddingLayout, rowConfigComposer)
                    rowConfigComposer.b0()
                    if (rowConfigComposer.O) {
                        rowConfigComposer.l(measureBlock)
                    } else {
                        rowConfigComposer.k0()
                    }
                    y0.d_2.K(contentAlpha, cellOffset, rowConfigComposer)
                    y0.d_2.K(intrinsicWidth, componentColumn, rowConfigComposer)
                    if (rowConfigComposer.O || rowConfigComposer.N() != compositeKey6) {
                        V.w_2.x(compositeKey6, rowConfigComposer, compositeKey6, y2)
                    }
                    y0.d_2.K(wrapToContentModifier, modifier1, rowConfigComposer)
                    // The icon and the caption both use iconTint, so changing that one value
                    // recolours both together.
                    val boxLpParams = x5.n_2.v(2131231416, rowConfigComposer, 0)
                    val tint = ColorPalette.iconTint
                    T1_2.a(boxLpParams, null, null, tint, rowConfigComposer, 3120, 4)
                    H4.b(z5.e_2.J(rowConfigComposer, 2131821713), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null,
                        P_2.a(AppTypography.captionStyle(), tint, 0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214),
                        rowConfigComposer, 0, 0, 65534)
                    rowConfigComposer.q(true)
                    // Spacer of 25 scaled height units before the pager indicator.
                    e0.c_2.b(androidx.compose.foundation.layout.c_2.i(modifier, Dimens.scaledHeight(25)), rowConfigComposer)
                    // Opens a group and reads its slot in one call. Only the marker check guards
                    // the provider, so it is built once and then kept.
                    var pageCountSlot = com.google.android.gms.internal.clearcut.a_2.k(rowConfigComposer, true, 1967921408)
                    if (pageCountSlot === empty) {
                        pageCountSlot = ConstantProviders(4)
                        rowConfigComposer.h0(pageCountSlot)
                    }
                    val pageCount = pageCountSlot as () -> Int
                    rowConfigComposer.q(false)
                    // The pager state is created from the cached page-count provider. The two
                    // integer arguments pass through unchanged.
                    val pagerState = O_2.b(0, pageCount, rowConfigComposer, 390, 2)
                    rowConfigComposer.X(1967923360)
                    // The page index state starts at 0 and is created once. No change check guards
                    // it, so it keeps its value across changes to the callbacks.
                    var indexSlot = rowConfigComposer.N()
                    if (indexSlot === empty) {
                        indexSlot = y0.d_2.z(0)
                        rowConfigComposer.h0(indexSlot)
                    }
                    val pageIndex = indexSlot as h0_2
                    rowConfigComposer.q(false)
                    val exceptionToString = z5.e_2.J(rowConfigComposer, 2131820610)
                    val lineHeight = z5.e_2.J(rowConfigComposer, 2131820609)
                    rowConfigComposer.X(1967932391)
                    // The effect is rebuilt when the pager state, firstCallback or either string
                    // changes. pageIndex is left out of the checks because its slot never changes.
                    val loopPlaceablesFn = rowConfigComposer.f(pagerState) or rowConfigComposer.f(firstCallback) or rowConfigComposer.f(exceptionToString) or rowConfigComposer.f(lineHeight)
                    var boxIndex = rowConfigComposer.N()
                    if (loopPlaceablesFn || boxIndex === empty) {
                        boxIndex = PagerEffect(pagerState, firstCallback, exceptionToString, lineHeight, pageIndex, null)
                        rowConfigComposer.h0(boxIndex)
                    }
                    val effectBlock = boxIndex as Function2<Any?, Any?, Any?>
                    rowConfigComposer.q(false)
                    // The cached effect is handed on together with pagerState.
                    L_2.d(true, pagerState, effectBlock, rowConfigComposer)
                    // The pagerState.j() value is read on this pass and passed alongside the state
                    // itself.
                    K5.h_2.m(androidx.compose.foundation.layout.c_2.y(androidx.compose.foundation.layout.c_2.g(modifier, 1.0f)), pagerState.j(), pagerState, rowConfigComposer, 6)
                    e0.c_2.b(androidx.compose.foundation.layout.c_2.i(modifier, Dimens.scaledHeight(25)), rowConfigComposer)
                    // Page content is wrapped with its own key around PageContent(1,
                    // firstCallback), so every page reaches only firstCallback.
                    z5.e_2.h(pagerState, null, null, null, 0, 0.0f, null, null, true, false, null, null, null,
                        G0.t_2.d(-842817812, PageContent(1, firstCallback), rowConfigComposer), rowConfigComposer, 100663296, 3072, 7934)
                    // Closes the padded column and then the full-width column opened above. The
                    // q(false) that follows ends the keyed group opened at the start of this branch.
                    rowConfigComposer.q(true)
                    rowConfigComposer.q(true)
                    rowConfigComposer.q(false)
                }
            }
        }
        // Always returns Unit, because all of the work is done through calls on the composer.
        return Unit
    }
}
