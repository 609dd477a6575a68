/*
 * Implements one four-argument lambda whose kind picks one of five item bodies: a battle-road row,
 * a friend-request card with accept and reject pills, a pager page wrapped in two
 * SpinnerLambda-driven modifiers, a screen chosen by tab index, and a story bubble. Every branch
 * casts p1 to p4 as a scope, an index, a composer and flags, so callers must pass them in that
 * order with the types each branch expects. The source field holds the state or list the index
 * reads from, and callback holds the handler or nested content the branch passes on. Any kind
 * other than 0 to 3, including negative values, goes to the story-bubble branch.
 */
package app.solmeno

import app.evromex.SolmeNoState
import app.core.AppHelpers
import app.friends2.FriendRequestState
import app.games.tournaments.GameScreenViewModel
import app.helpers.HashUtils
import app.lists.IndexedItemAction
import app.privacy.SolmeNoRow
import app.privacy.getString3
import app.image.loader.SpinnerLambda
import app.stories.StoryItems
import app.ui7.UiComponents
import app.util3.dpWidthScale
import app.util3.intWidthScale
import app.util3.toFloatDp
import friends.select.SelectFriendAction
import ui.graphics.brush.Brushes
import ui.Typography
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.fenvetra.battlebucks.data.dto.response_body.SolmeNo
import com.fenvetra.battlebucks.data.dto.response_body.FriendUser
import com.fenvetra.battlebucks.data.dto.response_body.StoryDTO
import com.fenvetra.battlebucks.data.dto.response_body.StoryGroup

/**
 * Composable item content for lazy lists and pagers; [kind] selects which content is emitted.
 */
class SocialItemLambda(@JvmField val kind: Int, @JvmField val source: Any?, @JvmField val callback: Any?) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Every path returns Unit; the Any? result exists only to satisfy the Function4 signature. An
     * argument of the wrong type throws ClassCastException at the first cast that meets it, before
     * anything is emitted.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> {
                val itemScope = p1 as LazyItemScope
                // Reading p2 through Number accepts any boxed numeric type and truncates it to
                // Int.
                val index = (p2 as Number).toInt()
                val composer = p3 as y0.p_2
                val flags = (p4 as Number).toInt()
                // If bits 0x30 of flags are both clear, 32 is ORed in when composer.d(index) is
                // true and 16 when it is false; the result is then masked with 0x91. Example:
                // flags 0 with d false becomes 16, 16 and 0x91 is 16, not 0x90, so the row is
                // emitted. Flags 0x90 already has bit 0x10, so it stays 0x90, and composer.D()
                // alone decides.
                if ((0x91 and (if ((flags and 0x30) == 0) flags or (if (composer.d(index)) 32 else 16) else flags)) == 0x90 && composer.D()) {
                    // When that test passes, the branch emits no row and only calls composer.R().
                    composer.R()
                } else {
                    val state = source as SolmeNoState
                    // The callback must take a nullable String and a String; it goes to
                    // SolmeNoRow as given, together with the entry of state.battleRoads at
                    // index.
                    SolmeNoRow(
                        K0.o_2.a,
                        state,
                        state.battleRoads.get(index) as SolmeNo,
                        callback as Function2<String?, String, Unit>,
                        composer,
                        6
                    )
                }
                return Unit
            }
            1 -> {
                val itemScope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as y0.p_2
                val flags = (p4 as Number).toInt()
                // The same flags test as kind 0, with the same worked values.
                if ((0x91 and (if ((flags and 0x30) == 0) flags or (if (composer.d(index)) 32 else 16) else flags)) == 0x90 && composer.D()) {
                    composer.R()
                } else {
                    // Every composer.X(key) call in this file is matched later by a
                    // composer.q(false) call. Here the pair encloses only the creation of the card
                    // action holder.
                    composer.X(-691139407)
                    // The holder is reused unless composer.N() returns the sentinel y0.l_2.a. Only
                    // then is a new one made with y0.d_2.C(null) and passed to composer.h0.
                    var cardClickAction = composer.N()
                    if (cardClickAction == y0.l_2.a) {
                        cardClickAction = y0.d_2.C(null)
                        composer.h0(cardClickAction)
                    }
                    // The value of actionState is later read as a nullable String, and that value
                    // chooses between summary text and the two pills. Both SelectFriendAction
                    // instances receive this same holder.
                    val actionState = cardClickAction as y0.c0_2<Any?>
                    composer.q(false)
                    // source must be a FriendRequestState. The friend at index supplies the avatar
                    // value for the image builder, the username for the label, and a key for both
                    // click actions.
                    val friend = (source as FriendRequestState).requests.get(index) as FriendUser
                    val ctx = AndroidCompositionLocals_androidKt.b
                    val fillWidth = androidx.compose.foundation.layout.c_2.g(K0.o_2.a, 1.0f)
                    val cardBg = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.a_2.b(fillWidth, Brushes.cardBackground, R0.N_2.a),
                        dpWidthScale(13.71),
                        8.23.toFloatDp()
                    )
                    // The read of composer.P and composer.m(), then b0, then l(factory) or k0,
                    // then the i1.j_2 setters, repeats for every container below. Each such block
                    // is closed by one later composer.q(true), so adding or removing a container
                    // means matching those closing calls.
                    val box = e0.c0_2.a(e0.i_2.a, K0.b_2.k, composer, 48)
                    val localSlots = composer.P
                    val slotTable = composer.m()
                    val styled = K0.a_2.d(cardBg, composer)
                    val factory = i1.j_2.b
                    composer.b0()
                    // composer.O picks composer.l(factory) when true and composer.k0() otherwise.
                    // The same test also forces the composite-hash step below.
                    if (composer.O) composer.l(factory) else composer.k0()
                    y0.d_2.K(box, i1.j_2.f, composer)
                    y0.d_2.K(slotTable, i1.j_2.e, composer)
                    val setLocalSlots = i1.j_2.i
                    // applyCompositeHash runs when composer.O is true, or when composer.N()
                    // differs from the localSlots value read at the start of this block.
                    if (composer.O || composer.N() != localSlots) {
                        HashUtils.applyCompositeHash(localSlots, composer, localSlots, setLocalSlots)
                    }
                    val setStyle = i1.j_2.c
                    y0.d_2.K(styled, setStyle, composer)
                    val avatarFrame = Q9.c_2.o(
                        androidx.compose.foundation.layout.c_2.r(K0.o_2.a, dpWidthScale(41.13)),
                        m0.f_2.a
                    )
                    // The builder takes the context read from the ctx local. Its c field is set to
                    // friend.avatar, then d and c both receive the same resource id, and b() runs
                    // before a() produces avatarData.
                    val imageBuilder = X4.h_2(composer.k(ctx) as android.content.Context)
                    imageBuilder.c = friend.avatar
                    imageBuilder.i = O4.w_2()
                    imageBuilder.d(2131231563)
                    imageBuilder.c(2131231563)
                    imageBuilder.b()
                    val avatarData = imageBuilder.a()
                    // avatarFallback is a localized string, passed as the second argument of
                    // N4.u_2.a next to avatarData.
                    val avatarFallback = getString3(composer, 2131821590)
                    N4.u_2.a(
                        avatarData,
                        avatarFallback,
                        avatarFrame,
                        g1.j_2.g,
                        composer,
                        1572864
                    )
                    e0.c_2.b(
                        androidx.compose.foundation.layout.c_2.v(K0.o_2.a, intWidthScale(14)),
                        composer
                    )
                    val nameWeight = androidx.compose.foundation.layout.c_2.v(K0.o_2.a, intWidthScale(150))
                    val namePrefix = kotlin.reflect.jvm.internal.impl.serialization.deserialization.a_2.k("@", friend.username)
                    val nameTypography = Typography.usernameStyle()
                    w0.H4.b(
                        namePrefix,
                        nameWeight,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        2,
                        false,
                        1,
                        0,
                        null,
                        nameTypography,
                        composer,
                        0, 3120, 55292
                    )
                    e0.c_2.b(
                        e0.e0_2.b(K0.o_2.a, 1.0f),
                        composer
                    )
                    // sendSummary is resolved on every pass, even when the summary text replaces
                    // the pills and no accept action is built.
                    val sendSummary = getString3(composer, 2131821613)
                    // actionBox holds either the summary text or the pair of pills. It stays open
                    // until the second-to-last q(true) of the branch.
                    val actionBox = e0.c0_2.a(e0.i_2.a, K0.b_2.j, composer, 0)
                    val localSlots2 = composer.P
                    val slotTable2 = composer.m()
                    val actionStyled = K0.a_2.d(K0.o_2.a, composer)
                    composer.b0()
                    if (composer.O) composer.l(factory) else composer.k0()
                    y0.d_2.K(actionBox, i1.j_2.f, composer)
                    y0.d_2.K(slotTable2, i1.j_2.e, composer)
                    if (composer.O || composer.N() != localSlots2) {
                        HashUtils.applyCompositeHash(localSlots2, composer, localSlots2, setLocalSlots)
                    }
                    y0.d_2.K(actionStyled, setStyle, composer)
                    // A null or zero-length value shows the accept and reject pills, and any
                    // non-empty string shows that text in their place. For example, "" takes the
                    // pill path, while any one-character string takes the text path.
                    val summary = actionState.value as String?
                    if (summary != null && summary.length != 0) {
                        // The text path and the pill path open with different X keys, and each
                        // closes its key with q(false) at its end.
                        composer.X(-369814173)
                        val summaryBg = androidx.compose.foundation.a_2.b(
                            Q9.c_2.o(K0.o_2.a, m0.f_2.b(dpWidthScale(27.4))),
                            Brushes.summaryBackground,
                            R0.N_2.a
                        )
                        val summaryPadded = androidx.compose.foundation.layout.a_2.m(summaryBg, intWidthScale(10).value, 6.4.toFloatDp())
                        val summaryBox = e0.n_2.e(K0.b_2.a, false)
                        val summarySlots = composer.P
                        val summaryTable = composer.m()
                        val summaryStyled = K0.a_2.d(summaryPadded, composer)
                        composer.b0()
                        if (composer.O) composer.l(factory) else composer.k0()
                        y0.d_2.K(summaryBox, i1.j_2.f, composer)
                        y0.d_2.K(summaryTable, i1.j_2.e, composer)
                        if (composer.O || composer.N() != summarySlots) {
                            HashUtils.applyCompositeHash(summarySlots, composer, summarySlots, setLocalSlots)
                        }
                        y0.d_2.K(summaryStyled, setStyle, composer)
                        // The value is read again here; the non-null, non-empty test above is what
                        // the !! relies on.
                        val summaryText = actionState.value as String?
                        w0.H4.b(
                            summaryText!!,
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
                            Typography.labelStyle(),
                            composer,
                            0, 0, 65534
                        )
                        // q(true) closes summaryBox, and q(false) matches the
                        // composer.X(-369814173) that opened this path.
                        composer.q(true)
                        composer.q(false)
                    } else {
                        composer.X(-372928805)
                        // The accept and reject pills use identical modifier chains: the same
                        // shape width from dpWidthScale(27.4), the same colour at alpha 0.19f, and
                        // the same padding.
                        val pillBg = androidx.compose.foundation.a_2.b(
                            Q9.c_2.o(K0.o_2.a, m0.f_2.b(dpWidthScale(27.4))),
                            R0.t_2.c(R0.N_2.d(4292467161L), 0.19f),
                            R0.N_2.a
                        )
                        val pillPadded = androidx.compose.foundation.layout.a_2.m(pillBg, intWidthScale(10).value, 6.4.toFloatDp())
                        composer.X(542171328)
                        val pillSlot = composer.N()
                        // The interaction source comes from HashUtils.createInteractionSource only
                        // when the slot read returns the sentinel; otherwise the object already
                        // read is reused.
                        val pillInteraction = (if (pillSlot == y0.l_2.a) HashUtils.createInteractionSource(composer) else pillSlot) as d0.l_2
                        composer.q(false)
                        composer.X(542176558)
                        val onResult = callback as Function1<String, Unit>
                        // Kotlin's infix or does not short-circuit, so all three composer.f checks
                        // run on every pass. A change in the label, the handler or the friend
                        // rebuilds the action.
                        val acceptChanged = composer.f(sendSummary) or composer.f(onResult) or composer.f(friend)
                        var acceptAction = composer.N()
                        if (acceptChanged || acceptAction == y0.l_2.a) {
                            // The final 0 is the only argument that differs in kind from the
                            // reject action, which passes 1 with its own label and shares
                            // onResult, friend and actionState.
                            acceptAction = SelectFriendAction(sendSummary, onResult, friend, actionState, 0)
                            composer.h0(acceptAction)
                        }
                        val onAccept = acceptAction as Function0<Unit>
                        composer.q(false)
                        // The clickable modifier wraps the padded pill with this pill's
                        // interaction source and onAccept, so a tap on the pill runs the
                        // SelectFriendAction built above.
                        val acceptClickable = androidx.compose.foundation.d_2.b(pillPadded, pillInteraction, null, false, null, onAccept, 28)
                        val acceptBox = e0.n_2.e(K0.b_2.a, false)
                        val acceptSlots = composer.P
                        val acceptTable = composer.m()
                        val acceptStyled = K0.a_2.d(acceptClickable, composer)
                        composer.b0()
                        if (composer.O) composer.l(factory) else composer.k0()
                        y0.d_2.K(acceptBox, i1.j_2.f, composer)
                        y0.d_2.K(acceptTable, i1.j_2.e, composer)
                        if (composer.O || composer.N() != acceptSlots) {
                            HashUtils.applyCompositeHash(acceptSlots, composer, acceptSlots, setLocalSlots)
                        }
                        y0.d_2.K(acceptStyled, setStyle, composer)
                        // The displayed label uses a string id different from sendSummary, so the
                        // text shown and the text handed to SelectFriendAction come from separate
                        // resources.
                        val acceptText = getString3(composer, 2131821628)
                        w0.H4.b(
                            acceptText,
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
                            Typography.labelStyle(),
                            composer,
                            0, 0, 65534
                        )
                        // This closes acceptBox before the gap and the reject pill that follow it
                        // inside actionBox.
                        composer.q(true)
                        e0.c_2.b(
                            androidx.compose.foundation.layout.c_2.v(K0.o_2.a, intWidthScale(6)),
                            composer
                        )
                        // rejectSummary is resolved only on the pill path, unlike sendSummary,
                        // which is read before the branch.
                        val rejectSummary = getString3(composer, 2131820581)
                        val rejectBg = androidx.compose.foundation.a_2.b(
                            Q9.c_2.o(K0.o_2.a, m0.f_2.b(dpWidthScale(27.4))),
                            R0.t_2.c(R0.N_2.d(4292467161L), 0.19f),
                            R0.N_2.a
                        )
                        val rejectPadded = androidx.compose.foundation.layout.a_2.m(rejectBg, intWidthScale(10).value, 6.4.toFloatDp())
                        composer.X(542224672)
                        val rejectSlot = composer.N()
                        // The reject pill gets its own interaction source under its own X key,
                        // separate from the accept pill.
                        val rejectInteraction = (if (rejectSlot == y0.l_2.a) HashUtils.createInteractionSource(composer) else rejectSlot) as d0.l_2
                        composer.q(false)
                        composer.X(542229900)
                        // This is the same non-short-circuit change check as the accept action,
                        // keyed on rejectSummary instead of sendSummary.
                        val rejectChanged = composer.f(rejectSummary) or composer.f(onResult) or composer.f(friend)
                        var rejectAction = composer.N()
                        if (rejectChanged || rejectAction == y0.l_2.a) {
                            rejectAction = SelectFriendAction(rejectSummary, onResult, friend, actionState, 1)
                            composer.h0(rejectAction)
                        }
                        val onReject = rejectAction as Function0<Unit>
                        composer.q(false)
                        val rejectClickable = androidx.compose.foundation.d_2.b(rejectPadded, rejectInteraction, null, false, null, onReject, 28)
                        val rejectBox = e0.n_2.e(K0.b_2.a, false)
                        val rejectSlots = composer.P
                        val rejectTable = composer.m()
                        val rejectStyled = K0.a_2.d(rejectClickable, composer)
                        composer.b0()
                        if (composer.O) composer.l(factory) else composer.k0()
                        y0.d_2.K(rejectBox, i1.j_2.f, composer)
                        y0.d_2.K(rejectTable, i1.j_2.e, composer)
                        if (composer.O || composer.N() != rejectSlots) {
                            HashUtils.applyCompositeHash(rejectSlots, composer, rejectSlots, setLocalSlots)
                        }
                        y0.d_2.K(rejectStyled, setStyle, composer)
                        // As with accept, the visible reject label comes from a string id
                        // different from the one passed to the action.
                        val rejectText = getString3(composer, 2131820580)
                        w0.H4.b(
                            rejectText,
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
                            Typography.labelStyle(),
                            composer,
                            0, 0, 65534
                        )
                        // q(true) closes rejectBox, and q(false) matches the
                        // composer.X(-372928805) that opened the pill path.
                        composer.q(true)
                        composer.q(false)
                    }
                    // These two calls close actionBox and then the card box opened at the top of
                    // the branch, in reverse order of opening.
                    composer.q(true)
                    composer.q(true)
                }
                return Unit
            }
            2 -> {
                // Unlike the list branches, this branch has no flags test with an early
                // composer.R() exit, so it always emits the page.
                val pagerScope = p1 as j0.D_2
                val page = (p2 as Number).toInt()
                val composer = p3 as y0.p_2
                val flags = (p4 as Number).toInt()
                // size comes from y0.d_2.I(page, composer), and both SpinnerLambda actions are
                // keyed on it together with rotationOwner.
                val size = y0.d_2.I(page, composer)
                composer.X(-749230132)
                val rotationOwner = source as j0.d_2
                // isRotating holds only the change check on rotationOwner and size. A true result,
                // or the sentinel from composer.N(), builds a new SpinnerLambda in mode 0.
                val isRotating = composer.f(rotationOwner) or composer.f(size)
                var rotateAction = composer.N()
                if (isRotating || rotateAction == y0.l_2.a) {
                    rotateAction = SpinnerLambda(rotationOwner, size, 0)
                    composer.h0(rotateAction)
                }
                val rotateWheel = rotateAction as Function1<Any?, Unit>
                composer.q(false)
                val wheelModifier = androidx.compose.ui.graphics.a_2.a(
                    K0.o_2.a,
                    rotateWheel
                )
                composer.X(-749209883)
                // This is the same change check as above, here for the mode 1 SpinnerLambda. That
                // SpinnerLambda feeds the second modifier, which wraps the first.
                val isScaling = composer.f(rotationOwner) or composer.f(size)
                var scaleAction = composer.N()
                if (isScaling || scaleAction == y0.l_2.a) {
                    scaleAction = SpinnerLambda(rotationOwner, size, 1)
                    composer.h0(scaleAction)
                }
                val scaleWheel = scaleAction as Function1<Any?, Unit>
                composer.q(false)
                // The page background brush is applied over both SpinnerLambda modifiers, and the
                // result styles wheelBox.
                val background = androidx.compose.foundation.a_2.b(
                    androidx.compose.ui.draw.a_2.c(wheelModifier, scaleWheel),
                    Brushes.pageBackground,
                    R0.N_2.a
                )
                val wheelBox = e0.n_2.e(K0.b_2.e, false)
                val localSlots = composer.P
                val slotTable = composer.m()
                val boxedWheel = K0.a_2.d(background, composer)
                val factory = i1.j_2.b
                composer.b0()
                if (composer.O) composer.l(factory) else composer.k0()
                y0.d_2.K(wheelBox, i1.j_2.f, composer)
                y0.d_2.K(slotTable, i1.j_2.e, composer)
                val setLocalSlots = i1.j_2.i
                if (composer.O || composer.N() != localSlots) {
                    HashUtils.applyCompositeHash(localSlots, composer, localSlots, setLocalSlots)
                }
                val setStyle = i1.j_2.c
                y0.d_2.K(boxedWheel, setStyle, composer)
                // The nested content receives the Int read from size.value, not the raw page
                // argument.
                val pageValue = (size.value as Number).toInt()
                val pageContent = callback as G0.s_2
                // Only bits 0xe of flags are forwarded. For example, flags 0x36 becomes 0x6 and
                // flags 0x30 becomes 0.
                val contentFlags = flags and 0xe
                // callback must be a G0.s_2. It receives the original pager scope, pageValue and
                // the masked flags, inside wheelBox.
                pageContent.invoke(pagerScope, pageValue, composer, contentFlags)
                // This closes wheelBox, opened above by the b0 sequence.
                composer.q(true)
                return Unit
            }
            3 -> {
                val pagerScope = p1 as j0.D_2
                val tab = (p2 as Number).toInt()
                val composer = p3 as y0.p_2
                (p4 as Number).toInt()
                // source must be an O3.y_2 for every tab. callback is cast to GameScreenViewModel
                // only on tab 0, so other tabs accept any callback.
                val gameNavController = source as O3.y_2
                // Tab 0 shows GameTabScreen and tab 1 shows SecondTabScreen with null as its
                // second argument. Any other index, such as 2 or -1, emits nothing between its X
                // and q(false).
                if (tab == 0) {
                    composer.X(2075378562)
                    AppHelpers.GameTabScreen(
                        gameNavController,
                        callback as GameScreenViewModel,
                        composer,
                        0
                    )
                    composer.q(false)
                } else if (tab == 1) {
                    composer.X(2075212340)
                    UiComponents.SecondTabScreen(gameNavController, null, composer, 0)
                    composer.q(false)
                } else {
                    // Even the empty case opens and closes its own key, so every tab index
                    // produces a matched X and q(false) pair.
                    composer.X(2075577923)
                    composer.q(false)
                }
                return Unit
            }
            else -> {
                val itemScope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as y0.p_2
                var flags = (p4 as Number).toInt()
                // This is the same 0x30 step as kinds 0 and 1, but the result is written back into
                // flags because the 0x70 test below reads the updated bits.
                if ((flags and 0x30) == 0) {
                    flags = flags or (if (composer.d(index)) 32 else 16)
                }
                if ((flags and 0x91) == 0x90 && composer.D()) {
                    composer.R()
                } else {
                    val groups = source as List<*>
                    // firstOrNull turns an empty stories list into null instead of throwing.
                    val firstStory: StoryDTO? = (groups.get(index) as StoryGroup).stories.firstOrNull()
                    // Calling toString on a nullable value gives the text "null". An empty group
                    // or a missing thumbnail therefore passes the string "null" to StoryBubble,
                    // not a null.
                    val thumbnail = (firstStory?.thumbnail).toString()
                    // isUnopened is preOpen negated, so a group with preOpen false gives true.
                    val isUnopened = !(groups.get(index) as StoryGroup).preOpen
                    composer.X(-1331546910)
                    val onStoryClick = callback as Function1<*, *>
                    // The action is rebuilt when composer.f reports the callback, composer.h
                    // reports groups, or (flags and 0x70) equals 32. For example, flags 0 with
                    // composer.d(index) true becomes 32, and 32 and 0x70 is 32, so it matches;
                    // with 16 it does not.
                    val storyChanged = composer.f(onStoryClick) or composer.h(groups) or ((flags and 0x70) == 32)
                    var storyAction = composer.N()
                    if (storyChanged || storyAction == y0.l_2.a) {
                        // IndexedItemAction receives the whole groups list, the index and mode 3
                        // with the callback, rather than the selected group.
                        storyAction = IndexedItemAction(groups, index, 3, onStoryClick)
                        composer.h0(storyAction)
                    }
                    val openStory = storyAction as Function0<Unit>
                    composer.q(false)
                    // StoryBubble gets null first and 0 last. Only thumbnail, isUnopened and
                    // openStory vary from item to item.
                    StoryItems.StoryBubble(null, thumbnail, isUnopened, openStory, composer, 0)
                }
                return Unit
            }
        }
    }
}
